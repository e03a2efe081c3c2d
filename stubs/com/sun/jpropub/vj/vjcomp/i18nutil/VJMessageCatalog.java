/*
 * Stand-in for the visual builder host's message catalog (com.sun.jpropub.vj).
 */
package com.sun.jpropub.vj.vjcomp.i18nutil;

import java.util.ResourceBundle;

public class VJMessageCatalog {

  public static String getMessage(ResourceBundle bundle, String key) {
    return bundle.getString(key);
  }
}
