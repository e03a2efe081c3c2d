package COM.elrorio.util.customizer;

import java.awt.Button;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Panel with a row of tab buttons over a panel area; a click on a button shows that tab's panel
 * and hides the others.
 */
public class CustomizerTabbedPanel extends Panel implements ActionListener {

  Vector    buttons = new Vector();
  Vector    panels = new Vector();
  /**
   * Index into buttons and panels, which always keep the same length.
   */
  int       selected = 0;

  public CustomizerTabbedPanel() {
    // Subclasses switch the layout off, so doLayout places the buttons and panels itself.
    setLayout(null);
  }

  public void addTabPanel(String label, boolean enabled, Panel panel) {
    Button    button = new Button();
    button.addActionListener(this);
    buttons.addElement(button);
    panels.addElement(panel);
    add(button);
    // The new button is last, so its index is size minus one. setTabPanel then adds the panel as a
    // child exactly once.
    setTabPanel(label, enabled, panel, buttons.size() - 1);
  }

  public void setTabPanel(String label, boolean enabled, Panel panel, int index) {
    Button    button = (Button)buttons.elementAt(index);
    button.setLabel(label);
    button.setEnabled(enabled);
    // The index must be below getTabCount, or elementAt throws. The old panel stops being a child
    // before the new one is added.
    remove((Panel)panels.elementAt(index));
    panels.setElementAt(panel, index);
    add(panel);
    invalidate();
  }

  public Panel getTabPanel(int index) {
    return (Panel)panels.elementAt(index);
  }

  public int getTabCount() {
    return panels.size();
  }

  public void actionPerformed(ActionEvent e) {
    selected = buttons.indexOf(e.getSource());
    doLayout();
  }

  /**
   * Also hides every panel but the selected one, since callers may have shown them all.
   */
  public void doLayout() {
    int   count = buttons.size();
    for (int i = 0; i < count; i++) {
      Panel   panel = (Panel)panels.elementAt(i);
      ((Button)buttons.elementAt(i)).setBounds(i * getWidth() / count, 0, getWidth() / count, 25);
      panel.setBounds(0, 25, getWidth(), getHeight() - 25);
      panel.setVisible(i == selected);
    }
  }
}
