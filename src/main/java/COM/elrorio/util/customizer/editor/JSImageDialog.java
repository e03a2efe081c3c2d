/*
 * Lets a user pick an image by typing a file path in a modal dialog, then passes the loaded image
 * to property-change listeners. The caller seeds the current image, tag and file name through the
 * setters before showing the dialog. actionPerformed handles both buttons: for OK it blocks on a
 * MediaTracker until the image loads, updates image, fileName and imageTag, then fires and
 * disposes. The getters return the updated tag and name once the dialog has closed.
 */
package COM.elrorio.util.customizer.editor;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;

/**
 * Modal dialog in which the user types the path of an image file. OK loads the image, fires it and
 * closes; Cancel, an empty path or a file that does not load fires nothing.
 */
public class JSImageDialog extends Dialog implements ActionListener {

  TextField   path;
  Button    btnOK;
  Button    btnCancel;
  Image     image;
  String    imageTag;
  String    fileName;
  PropertyChangeSupport support = new PropertyChangeSupport(this);

  public JSImageDialog(Frame owner) {
    // The true flag makes the dialog modal, so showing it blocks the caller until dispose is
    // called.
    super(owner, "Image", true);
    setLayout(null);
    setSize(420, 140);

    Label label = new Label("Image file:");
    label.setBounds(15, 40, 80, 25);

    path = new TextField();
    path.setBounds(95, 40, 310, 25);

    btnOK = new Button("OK");
    btnOK.addActionListener(this);
    btnOK.setBounds(215, 90, 90, 25);

    btnCancel = new Button("Cancel");
    btnCancel.addActionListener(this);
    btnCancel.setBounds(315, 90, 90, 25);

    add(label);
    add(path);
    add(btnOK);
    add(btnCancel);
  }

  public void setImage(Image image) {
    this.image = image;
  }

  public void setImageTag(String imageTag) {
    this.imageTag = imageTag;
  }

  public String getImageTag() {
    return imageTag;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
    // A null name shows an empty field, while fileName itself stays null.
    path.setText(fileName == null ? "" : fileName);
  }

  public String getFileName() {
    return fileName;
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    support.removePropertyChangeListener(l);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnCancel) {
      dispose();
      return;
    }
    // The text is trimmed, so a path of only spaces counts as empty, and the dialog stays open
    // with nothing fired.
    String    name = path.getText().trim();
    if (name.length() == 0)
      return;

    Image     newImage = Toolkit.getDefaultToolkit().createImage(name);
    MediaTracker  m = new MediaTracker(this);
    m.addImage(newImage, 0);
    try {
      // Waits so that listeners can read the image's width and height at once.
      m.waitForAll();
    } catch (InterruptedException ex) { }
    // A missing or unreadable file leaves image, tag and name unchanged and keeps the dialog open.
    if (m.isErrorAny()) {
      System.err.println("Image not loaded: " + name);
      return;
    }

    Image     oldImage = image;
    image = newImage;
    fileName = name;
    // The tag keeps only the last path element: "/tmp/picked1.gif" gives "picked1.gif", while
    // fileName keeps the whole path.
    imageTag = new File(name).getName();
    // The property name is empty, as in the editors. The old value is the previous image and may
    // be null.
    support.firePropertyChange(new PropertyChangeEvent(this, "", oldImage, newImage));
    dispose();
  }
}
