package COM.elrorio.util.customizer.editor;

import java.awt.Choice;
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
 * Panel with a label and a choice; picking an entry fires the very String given to addItem.
 */
public class JSChoiceEditor extends Panel implements ItemListener {

  Label     label;
  Choice    choice;
  PropertyChangeSupport support = new PropertyChangeSupport(this);

  public JSChoiceEditor() {
    setLayout(null);

    label = new Label();
    label.setBounds(5, 10, 225, 25);

    choice = new Choice();
    choice.addItemListener(this);
    choice.setBounds(235, 10, 100, 25);

    add(label);
    add(choice);
    setBackground(Color.lightGray);
    setVisible(true);
  }

  public void setLabel(String text) {
    label.setText(text);
  }

  public void addItem(String item) {
    choice.addItem(item);
  }

  /**
   * Only selects; nothing is fired, so a caller may reset the choice without undoing its own work.
   */
  public void select(int index) {
    choice.select(index);
  }

  public void itemStateChanged(ItemEvent e) {
    // The choice keeps the added String objects, so the selected item is the caller's own.
    support.firePropertyChange(new PropertyChangeEvent(this, "", null, choice.getSelectedItem()));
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
