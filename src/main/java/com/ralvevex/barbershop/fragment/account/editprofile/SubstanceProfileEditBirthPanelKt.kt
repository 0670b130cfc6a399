package com.ralvevex.barbershop.fragment.account.editprofile
