/*
 * Builds server URLs for media names by putting the matching Configuration category base in front
 * of each name; a null name gives null rather than a bare prefix.
 */
package com.ralvevex.barbershop.util

import com.ralvevex.barbershop.Configuration

//IMAGES

fun imageUrl(imageName: String?): String? {
    return imageName?.let { "${Configuration.SERVER_IMAGE_CATEGORY}$it" }
}

//VIDEOS

fun videoUrl(videoName: String?): String? {
    return videoName?.let { "${Configuration.SERVER_VIDEO_CATEGORY}$it" }
}

//AUDIO

fun audioUrl(audioName: String?): String? {
    return audioName?.let { "${Configuration.SERVER_SOUND_CATEGORY}$it" }
}

//FILES

fun fileUrl(fileName: String?): String? {
    return fileName?.let { "${Configuration.SERVER_FILES_CATEGORY}$it" }
}
