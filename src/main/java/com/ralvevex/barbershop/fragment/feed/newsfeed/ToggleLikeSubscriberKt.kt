package com.ralvevex.barbershop.fragment.feed.newsfeed
