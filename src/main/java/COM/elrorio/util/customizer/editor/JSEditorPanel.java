package COM.elrorio.util.customizer.editor;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * What the string, choice and checkbox editors share: a label on the left, the editor's control
 * on the right at fixed bounds, and listeners told of the user's changes with this panel as source.
 */
abstract class JSEditorPanel extends Panel {

  Label     label;
  /**
   * Events carry this panel as source, not the inner control.
   */
  PropertyChangeSupport support = new PropertyChangeSupport(this);

  JSEditorPanel() {
    // Null layout: children are placed only by the fixed bounds, which fit the 340x45 preferred
    // size.
    setLayout(null);

    label = new Label();
    // The label spans x 5 to 230 and the control starts at 235.
    label.setBounds(5, 10, 225, 25);

    add(label);
    setBackground(Color.lightGray);
    setVisible(true);
  }

  void addControl(Component control) {
    control.setBounds(235, 10, 100, 25);
    add(control);
  }

  /**
   * Fired with an empty property name, so receivers tell editors apart by source only.
   */
  void fire(Object newValue) {
    // The old value is always null, so PropertyChangeSupport never drops the event as unchanged.
    support.firePropertyChange(new PropertyChangeEvent(this, "", null, newValue));
  }

  public void setLabel(String text) {
    label.setText(text);
  }

  /**
   * Minimum equals preferred, so layouts never shrink the panel below 340x45.
   */
  public Dimension getMinimumSize() {
    return getPreferredSize();
  }

  public Dimension getPreferredSize() {
    return new Dimension(340, 45);
  }

  public void addPropertyChangeListener(PropertyChangeListener l) {
    support.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l) {
    support.removePropertyChangeListener(l);
  }
}
