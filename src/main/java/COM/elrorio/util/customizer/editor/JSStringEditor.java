package COM.elrorio.util.customizer.editor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Panel with a label and a text field; Enter fires the field's text as the new value.
 */
public class JSStringEditor extends Panel implements ActionListener {

  Label     label;
  TextField   textField;
  PropertyChangeSupport support = new PropertyChangeSupport(this);

  public JSStringEditor() {
    setLayout(null);

    label = new Label();
    label.setBounds(5, 10, 225, 25);

    textField = new TextField();
    textField.addActionListener(this);
    textField.setBounds(235, 10, 100, 25);

    add(label);
    add(textField);
    setBackground(Color.lightGray);
    setVisible(true);
  }

  public void setLabel(String text) {
    label.setText(text);
  }

  public void setText(String text) {
    textField.setText(text);
  }

  public void actionPerformed(ActionEvent e) {
    support.firePropertyChange(new PropertyChangeEvent(this, "", null, textField.getText()));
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
