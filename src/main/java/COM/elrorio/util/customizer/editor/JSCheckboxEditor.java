package COM.elrorio.util.customizer.editor;

import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Panel with a label and a checkbox; a click fires the new state as a Boolean.
 */
public class JSCheckboxEditor extends Panel implements ItemListener {

  Label     label;
  Checkbox  checkbox;
  PropertyChangeSupport support = new PropertyChangeSupport(this);

  public JSCheckboxEditor() {
    setLayout(null);

    label = new Label();
    label.setBounds(5, 10, 225, 25);

    checkbox = new Checkbox();
    checkbox.addItemListener(this);
    checkbox.setBounds(235, 10, 100, 25);

    add(label);
    add(checkbox);
    setBackground(Color.lightGray);
    setVisible(true);
  }

  public void setLabel(String text) {
    label.setText(text);
  }

  public void setState(boolean state) {
    checkbox.setState(state);
  }

  public void itemStateChanged(ItemEvent e) {
    support.firePropertyChange(new PropertyChangeEvent(this, "", null, Boolean.valueOf(checkbox.getState())));
  }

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
