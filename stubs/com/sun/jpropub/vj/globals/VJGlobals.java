/*
 * Stand-in for the visual builder host's resource registry (com.sun.jpropub.vj): image files
 * recorded under tags, so that a saved tag finds its image again.
 */
package com.sun.jpropub.vj.globals;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Hashtable;

public class VJGlobals {

  static Hashtable  resources = new Hashtable();

  public static String addResource(Object bean, String tag, String fileName) {
    resources.put(tag, fileName);
    return tag;
  }

  /**
   * The file recorded under the tag, or the tag itself where none is: a resource beside the
   * bean's class where there is one, else a file path.
   */
  public static Image getImage(Object bean, String tag) {
    String    name = resources.containsKey(tag) ? (String)resources.get(tag) : tag;
    URL       url = bean.getClass().getResource(name);
    if (url != null)
      return Toolkit.getDefaultToolkit().createImage(url);
    return Toolkit.getDefaultToolkit().createImage(name);
  }
}
