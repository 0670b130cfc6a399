package com.ralvevex.barbershop.model.comment.commentmodel

import com.ralvevex.barbershop.model.account.OwnerType

/**
 * True only for client-owned comments; any other owner type gives false.
 */
fun CommentModel.isClient(): Boolean {
    return this.ownerType == OwnerType.CLIENT
}
