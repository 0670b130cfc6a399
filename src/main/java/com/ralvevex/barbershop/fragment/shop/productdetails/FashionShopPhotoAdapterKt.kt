package com.ralvevex.barbershop.fragment.shop.productdetails
