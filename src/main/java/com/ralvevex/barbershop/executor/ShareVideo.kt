/*
 * Holds the remote video name and the text shared with it.
 */
package com.ralvevex.barbershop.executor

class ShareVideo(val videoName: String, val shareText: String)
