/*
 * Holds a ticket's id, name, start and end dates and a Base64 QR code string. Each field has a
 * default value.
 */
package com.ralvevex.barbershop.fragment.eventsV2.models

import com.google.gson.annotations.SerializedName

import java.time.LocalDate

data class EventTicketResponse(

    @SerializedName("id")
    val id: Int = 1,

    val qrCodeBase64: String = "iVBORw0KGgoAAAANSUhEUgAAAMgAAADIAQAAAACFI5MzAAAA4klEQVR42u3XMRKEIAwF0FBxDG4KeFOOQUU2+WjhrNZ8Z6BwNK/Jgklc0bclW7Zs+YZ0sRW0ZUnVbxOT+O3RJUc9rkceqZJMSvdrIBTb0aikYoG337NUcNppeO5P78FKQZV4ys/1s1Lm6lfsr++sFNRujS2o2rHXyCSqI7ZiFazumUusH6M4gINKPNCQsoePW5WsFiQuUdFdEp+g/1nW4nODSM7u4vtqx56FStCVbVMRvtU2gWDS+pv4PIOXi00z5FuFT3TWbiudS+ZXZ8GBBy45vwKG76XPNCLZ/+e2bPmo/ACWlYoiHDNDgwAAAABJRU5ErkJggg==",

    val name: String = "Sample Event",

    val startDate: LocalDate = LocalDate.now(),

    val endDate: LocalDate = LocalDate.now()
)
