/*
 * Wraps an ImageCanvas as a VJComponent whose persisted state is only the image tag: save and
 * saveTransient write it, and load and loadTransient read back its first whitespace-separated
 * token. VJComponentInit creates the canvas and, if a tag is set, fetches the image through
 * VJGlobals, waits for it and sizes the canvas to it. It then registers one output trigger port,
 * and every click on the canvas sends the shared trigger object out of that port. An optional
 * input port toggles the canvas's visibility; setDynamicVisiblePort and setCustomPortAt create or
 * remove it and record its index, so receiveMessage can recognise messages on it.
 */
package connect.widgets;

import COM.elrorio.compat102.ActionJSCompatEvent;
import COM.elrorio.compat102.ActionJSCompatListener;

import com.sun.jpropub.vj.globals.VJGlobals;
import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJTriggerObject;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerOutputTransfer;

import java.awt.Image;
import java.awt.MediaTracker;
import java.util.StringTokenizer;

public class VJImageCanvas extends VJComponent implements ActionJSCompatListener {

  VJPort      outPortTrigger;
  VJPort    inPortVisible;

  /**
   * One trigger object is reused for every click sent out.
   */
  VJTriggerObject   trigger = new VJTriggerObject(this);
  boolean     dpVisible = false;
  /**
   * -1 means no visibility port is registered; receiveMessage compares incoming port indexes
   * against this.
   */
  int       dynamicVisiblePortIndex = -1;
  /**
   * customPorts holds the port actually registered; tempCustomPorts holds the one handed out by
   * getCustomPorts.
   */
  VJPort[]    customPorts = new VJPort[1];
  VJPort[]    tempCustomPorts = new VJPort[1];
  String imageTag;
  String fileName;

  public void VJComponentInit(String beanClass) {
    ImageCanvas    imageCanvas = new ImageCanvas();
    imageCanvas.addActionJSCompatListener(this);

    // The image is loaded only when a tag was already set, for example by load before this runs.
    if (getImageTag() != null) {
      Image          image = VJGlobals.getImage(this, getImageTag());
      MediaTracker     m;

      m = new MediaTracker(imageCanvas);
      m.addImage(image, 0);
      try {
        // Waits for the whole image so its width and height are known before sizing the canvas.
        m.waitForAll();
      } catch (Exception ex) { System.out.println(ex); }
      imageCanvas.setImage(image, image.getWidth(null), image.getHeight(null));
      imageCanvas.repaint();
    }

    VJTriggerOutputTransfer vjOutPortTriggerTransfer = new VJTriggerOutputTransfer();
    try {
      outPortTrigger = new VJPort(this, vjOutPortTriggerTransfer);

      // The trigger port is the only fixed port; a failure while creating or registering it is
      // only printed.
      super.VJComponentInit(imageCanvas, new VJPort[]{ outPortTrigger });
      super.setTransitional(true);
    } catch(Exception e) {
      System.out.println("Exception occurred: " + e.getMessage());
    }
  }

  public void setImageTag(String imageTag) {
    this.imageTag = imageTag;
  }

  public String getImageTag() {
    return imageTag;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getFileName() {
    return fileName;
  }

  public void actionPerformed(ActionJSCompatEvent e) {
    try {
      // Reached through the canvas's mouse-up, so each click sends one trigger out.
      outPortTrigger.sendMessage(trigger);
    } catch(Exception ex) {
      System.out.println("VJImageCanvas Exception while sending message: " + ex.getMessage());
    }
  }

      /* Dynamic Port extension point methods */

  public void setDynamicVisiblePort(boolean newDpVisible) {
    try {
      dpVisible = newDpVisible;
      if (newDpVisible) {
          // Create the port
        VJTriggerInputTransfer vjInPortVisibleTransfer = new VJTriggerInputTransfer();

        // A new input port is made each time the option is switched on.
        VJPort newInPortVisible = new VJPort(this, vjInPortVisibleTransfer);

          // At run time, register the port right away

        if (isRunTime()) {
          // At run time the port is registered right away; otherwise it is only stored for
          // getCustomPorts.
          setCustomPortAt(0, newInPortVisible);
        }

          // Keep the port so getCustomPorts can hand it out
        tempCustomPorts[0] = newInPortVisible;
      } else {
          // Remove the port
        if (isRunTime()) {
          // At run time, passing null unregisters the port and resets the stored index to -1.
          setCustomPortAt(0, null);
        }

          // Clear the stored port
        tempCustomPorts[0] = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public boolean getDynamicVisiblePort() {
    return dpVisible;
  }

          /*
            Dynamic Port parameter extension point methods
          */

  public void setDynamicVisiblePortIndex(int index) {
    dynamicVisiblePortIndex = index;
  }

  public int getDynamicVisiblePortIndex() {
    return dynamicVisiblePortIndex;
  }

          /*
            Custom Port extension point methods
          */

    // Returns any Custom Ports to be added to the bean

  public VJPort[] getCustomPorts() {
    return tempCustomPorts;
  }

    // Sets a Custom Port

  public void setCustomPortAt(int portIndex, VJPort p) {
    // A null port removes any port registered before and sets the index to -1, so receiveMessage
    // no longer matches any port.
    if (p == null) {
        // De-Set the port, if previously set
      if (customPorts[portIndex] != null) {
        removeDynamicPort(customPorts[portIndex]);
        customPorts[0] = null;
      }

        // Set the dynamicPortIndex to
        // the "null condition"
      setDynamicVisiblePortIndex(-1);
    } else {
        // If already previously set then
        // de-set first
      if (customPorts[portIndex] != null)
        removeDynamicPort(customPorts[portIndex]);

        // Set and Add the new Port. Set
        // the dynamicPortIndex accordingly
      addDynamicPort(p);
      customPorts[0] = p;
      setDynamicVisiblePortIndex(p.getIndex());
    }
  }

  public void receiveMessage(Object msg, int inPortIndex) {
    ImageCanvas  imageCanvas = (ImageCanvas)getEnclosedBean();

    // Messages on other ports are ignored; on this port any message toggles visibility, whatever
    // its content.
    if (inPortIndex == getDynamicVisiblePortIndex()) {
      if (imageCanvas.isVisible())
        imageCanvas.hide();
      else
        imageCanvas.show();
    }
  }

  public String save() {
    // Only the tag is written; the file name is not saved.
    return getImageTag();
  }

  public String saveTransient() {
    return getImageTag();
  }

  public void load(String myArgs) {
    // Keeps the first whitespace-separated token; an empty or blank argument makes nextToken throw
    // NoSuchElementException.
    setImageTag(new StringTokenizer(myArgs).nextToken());
  }

  public void loadTransient(String myArgs) {
    // Requires that VJComponentInit has run, so that the enclosed bean is the ImageCanvas; the
    // image is then loaded and drawn straight away.
    ImageCanvas    imageCanvas = (ImageCanvas)getEnclosedBean();
    Image          image;
    MediaTracker     m;

    setImageTag(new StringTokenizer(myArgs).nextToken());

    image = VJGlobals.getImage(this, getImageTag());
    m = new MediaTracker(imageCanvas);
    m.addImage(image, 0);
    try {
      // Waits for the whole image so its dimensions are real before resizing the canvas.
      m.waitForAll();
    } catch (Exception ex) { }
    imageCanvas.setImage(image, image.getWidth(null), image.getHeight(null));
    imageCanvas.repaint();
  }
}
