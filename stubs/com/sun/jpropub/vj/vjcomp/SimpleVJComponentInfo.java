/*
 * Stand-in for the visual builder host's component info base class (com.sun.jpropub.vj).
 */
package com.sun.jpropub.vj.vjcomp;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

public class SimpleVJComponentInfo {

  /**
   * An image resource beside the info's class, or null where there is none.
   */
  public Image loadImage(String name) {
    URL   url = getClass().getResource(name);
    return url == null ? null : Toolkit.getDefaultToolkit().createImage(url);
  }
}
