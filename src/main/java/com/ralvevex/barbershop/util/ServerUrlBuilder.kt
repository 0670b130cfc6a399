package com.ralvevex.barbershop.util

//IMAGES

fun imageUrl(imageName: String?): String? {
    // A null name yields a null URL rather than a path ending in a slash; the name is appended as
    // is, with no escaping.
    return imageName?.let { "https://api.salonserver.example/uploads/images/$it" }
}

//VIDEOS

fun videoUrl(videoName: String?): String? {
    return videoName?.let { "https://api.salonserver.example/uploads/videos/$it" }
}

//AUDIO

fun audioUrl(audioName: String?): String? {
    return audioName?.let { "https://api.salonserver.example/uploads/sounds/$it" }
}

//FILES

fun fileUrl(fileName: String?): String? {
    return fileName?.let { "https://api.salonserver.example/uploads/files/$it" }
}
