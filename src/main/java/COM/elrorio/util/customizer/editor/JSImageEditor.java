/*
 * Shows a label beside a button and, when the button is clicked, opens a JSImageDialog filled with
 * the editor's current image, image tag and file name. When that dialog reports a property change,
 * the editor copies the image, tag and file name back from it. It then passes the change on to its
 * own listeners, with itself as the source. Listeners are kept in a Vector that is created on
 * first registration, and each notification walks a copy of that list.
 */
package COM.elrorio.util.customizer.editor;

import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.Vector;

public class JSImageEditor extends Panel implements ActionListener, PropertyChangeListener {

  Label     label;
  Button    btnSelectImage;
  JSImageDialog dialog;
  Image    image;
  URL   url;
  int   numberOfFrames;
  String  imageTag;
  String  fileName;

  Vector    listeners;
  Color   currentColor;
  Frame   f;

  public JSImageEditor() {
    // Absolute layout: the bounds below put the label at x 5 to 230 and the button at x 235 to
    // 335, which fits inside the 340 by 45 preferred size.
    setLayout(null);

    label = new Label();
    label.setBounds(5, 10, 225, 25);

    btnSelectImage = new Button();
    btnSelectImage.addActionListener(this);
    btnSelectImage.setBounds(235, 10, 100, 25);

    // A hidden Frame used only as the owner of each dialog; it is created once and disposed after
    // every dialog is shown, then reused on the next click.
    f = new Frame();

    add(label);
    add(btnSelectImage);
    setBackground(Color.lightGray);
    setVisible(true);
  }

  public void setLabel(String text) {
    label.setText(text);
  }

  public void setButtonLabel(String text) {
    btnSelectImage.setLabel(text);
  }

  public void setImage(Image newImage) {
    this.image = newImage;
  }

  public Image getImage() {
    return image;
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

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == btnSelectImage) {
      // Each click builds a new dialog and stores it in the field, because propertyChange later
      // reads the tag and file name back from this same dialog.
      dialog = new JSImageDialog(f);
      dialog.addPropertyChangeListener(this);
      if (image != null)
        dialog.setImage(image);
      dialog.setImage(image);
      dialog.setImageTag(getImageTag());
      dialog.setFileName(getFileName());
      dialog.show();
      // The modal dialog has closed; release the owner's native frame until the next click.
      f.dispose();
    }
  }

  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  /**
   * Fixed size matching the bounds given to the two children in the constructor.
   */
  public Dimension getPreferredSize() {
    return new Dimension(340, 45);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    // Created lazily, so remove and notify must treat a null list as having no listeners.
    if (listeners == null) {
      listeners = new Vector();
    }
    listeners.addElement(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    if (listeners != null) {
      listeners.removeElement(l);
    }
  }

  protected void processPropertyChangeEvent(PropertyChangeEvent e) {
    notifyPropertyChangeListeners(e);
  }

  public void notifyPropertyChangeListeners(PropertyChangeEvent e) {
    if (listeners == null)
      return;
    Vector     targets = null;

    synchronized(this) {
      // A copy is taken under the lock, so a listener added or removed while the loop runs does
      // not change the current dispatch.
      targets = (Vector) (listeners.clone());
    }

    if (targets != null) {
      for (int i = 0; i < targets.size(); i++) {
        ((PropertyChangeListener)targets.elementAt(i)).propertyChange(e);
      }
    }
  }

  public void propertyChange(PropertyChangeEvent e) {
    image = (Image)e.getNewValue();
    // Reads from the dialog opened by the latest click, so this handler assumes the event came
    // from that dialog.
    setImageTag(dialog.getImageTag());
    setFileName(dialog.getFileName());
    // Re-fired with this editor as source and an empty property name; receivers such as
    // ImageCanvasCustomizer tell editors apart by source, not by name.
    processPropertyChangeEvent(new PropertyChangeEvent(this, "", e.getOldValue(), e.getNewValue()));
  }
}
