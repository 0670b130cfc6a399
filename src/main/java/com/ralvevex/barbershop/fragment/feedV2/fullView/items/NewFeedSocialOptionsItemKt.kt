package com.ralvevex.barbershop.fragment.feedV2.fullView.items
