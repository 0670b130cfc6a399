/*
 * Contract for a collage view: it receives a menu controller and the list of attachments it lays
 * out.
 */
package com.ralvevex.barbershop.view.collage;

import com.ralvevex.barbershop.activity.menu.MenuController;
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment;

import java.util.List;

public interface BaseCollageView {

    void setMenuController(MenuController menuController);
    void setAttachments(List<ServerAttachment> images);
}
