/*
 * JUnit tests for VJImageCanvas as a host's component: building through the descriptor, saving and
 * loading the image tag, the trigger output port, the optional visible input port, its customizer
 * and the component info. build follows the host's order, load before VJComponentInit. customize
 * binds a customizer made from the descriptor's class and shows it next to the canvas. Every frame
 * shown is kept in frames and disposed after each test.
 */
package connect.widgets;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.jpropub.vj.vjcomp.VJComponent;
import com.sun.jpropub.vj.vjcomp.VJComponentDescriptor;
import com.sun.jpropub.vj.vjcomp.VJPort;
import com.sun.jpropub.vj.vjcomp.VJPortDescriptor;
import com.sun.jpropub.vj.vjcomp.VJTriggerObject;
import com.sun.jpropub.vj.vjcomp.util.VJTriggerInputTransfer;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Frame;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class VJImageCanvasTest {

  final VJImageCanvasVJComponentInfo info = new VJImageCanvasVJComponentInfo();
  final List<Frame> frames = new ArrayList<>();

  @AfterEach
  void close() {
    frames.forEach(Frame::dispose);
  }

  /** Builds a component as the host does: load with the tag where there is one, then init. */
  VJImageCanvas build(String tag) throws Exception {
    VJComponentDescriptor desc = info.getVJComponentDescriptor();
    VJComponent component = (VJComponent)desc.getBeanClass().getDeclaredConstructor().newInstance();
    // A null tag skips load, giving a component without an image.
    if (tag != null)
      component.load(tag);
    component.VJComponentInit(desc.getBeanClass().getName());
    return (VJImageCanvas)component;
  }

  static ImageCanvas canvas(VJComponent component) {
    // The asserts read sizes and the image from this UI component.
    return (ImageCanvas)component.getUIComponent();
  }

  VJImageCanvasCustomizer customize(VJImageCanvas component) throws Exception {
    VJImageCanvasCustomizer customizer = (VJImageCanvasCustomizer)info.getVJComponentDescriptor()
        .getCustomizerClass().getDeclaredConstructor().newInstance();
    customizer.setObject(component);
    frames.add(Gui.show(customizer, component.getUIComponent()));
    return customizer;
  }

  @Test
  void loadThenInitShowsTheTagsImageAndSaveGivesTheTagBack() throws Exception {
    VJImageCanvas component = build("images/stop.gif");
    assertNotNull(canvas(component).getImage());
    assertEquals(32, canvas(component).getWidth());
    assertEquals("images/stop.gif", component.save());
    // saveTransient returns the same tag as save.
    assertEquals("images/stop.gif", component.saveTransient());

    frames.add(Gui.show(canvas(component)));
    File file = Gui.gif(50, 40);
    // The test expects only the text before the space to be used: the canvas takes the file's
    // 50x40 size and save returns that path.
    component.loadTransient(file.getPath() + " ignored");
    assertEquals(50, canvas(component).getWidth());
    assertEquals(40, canvas(component).getHeight());
    assertEquals(file.getPath(), component.save());
  }

  @Test
  void aClickSendsATriggerToTheWiredInputPorts() throws Exception {
    VJImageCanvas a = build("images/stop.gif");
    List<Object> received = new ArrayList<>();
    // A receiver that records every message arriving on any of its input ports.
    VJComponent receiver = new VJComponent() {
      public void receiveMessage(Object msg, int inPortIndex) {
        received.add(msg);
      }
    };
    // The port is added to the receiver before the connect, using a trigger input transfer.
    VJPort in = new VJPort(receiver, new VJTriggerInputTransfer());
    receiver.addDynamicPort(in);
    a.getPort(0).connect(in);
    frames.add(Gui.show(canvas(a)));

    Gui.release(canvas(a));

    assertEquals(1, received.size());
    // The message is a VJTriggerObject whose source is the sending component, not its canvas.
    assertSame(a, ((VJTriggerObject)received.get(0)).getSource());
  }

  @Test
  void theVisiblePortFlipsTheCanvasUntilItIsTurnedOff() throws Exception {
    VJImageCanvas a = build("images/stop.gif");
    VJImageCanvas b = build("images/phone.gif");
    b.setRunTime(true);
    b.setDynamicVisiblePort(true);
    VJPort port = b.getCustomPorts()[0];
    // The first custom port is the port found at the dynamic visible port index.
    assertSame(port, b.getPort(b.getDynamicVisiblePortIndex()));
    a.getPort(0).connect(port);
    frames.add(Gui.show(canvas(a), canvas(b)));

    // Each trigger flips B's visibility: the first hides it and the second shows it again.
    Gui.release(canvas(a));
    assertFalse(canvas(b).isVisible());
    Gui.release(canvas(a));
    assertTrue(canvas(b).isVisible());

    // The index is saved before the port is switched off, because afterwards the index reads -1.
    int index = port.getIndex();
    b.setDynamicVisiblePort(false);
    assertNull(b.getPort(index));
    Gui.release(canvas(a));
    // With the port removed, a further trigger leaves B as it was.
    assertTrue(canvas(b).isVisible());
  }

  @Test
  void theConnectorsCheckboxAddsAndRemovesTheVisiblePort() throws Exception {
    VJImageCanvas component = build(null);
    VJImageCanvasCustomizer customizer = customize(component);
    // Tab 2 is the connectors tab; its first checkbox switches the visible port.
    Checkbox visible = Gui.all(customizer.getTabPanel(2), Checkbox.class).get(0);

    Gui.tick(visible, true);
    assertTrue(component.getDynamicVisiblePort());
    assertNotNull(component.getPort(component.getDynamicVisiblePortIndex()));

    int index = component.getDynamicVisiblePortIndex();
    Gui.tick(visible, false);
    // -1 means there is no visible port.
    assertEquals(-1, component.getDynamicVisiblePortIndex());
    assertNull(component.getPort(index));
  }

  @Test
  void customizerHasFourTabsEachShowingOnlyItsPanel() throws Exception {
    VJImageCanvasCustomizer customizer = customize(build(null));
    List<Button> tabs = Gui.tabs(customizer);
    assertEquals(List.of("imageCanvas", "standard", "connectors", "elrorio").stream().map(Gui.res::getString).toList(),
        tabs.stream().map(Button::getLabel).toList());
    // Four tabs are clicked in the same reverse order as in the other customizer test.
    for (int i = tabs.size() - 1; i >= 0; i--) {
      Gui.click(tabs.get(i));
      ImageCanvasCustomizerTest.assertVisibleTab(customizer, i);
    }
  }

  @Test
  void aChosenFileOrPresetBecomesTheSavedTagThatANewComponentShows() throws Exception {
    VJImageCanvas component = build(null);
    VJImageCanvasCustomizer customizer = customize(component);
    File file = Gui.gif(50, 40);

    Gui.chooseFile(Gui.all(customizer.tab1Image, Button.class).get(0), file.getPath(), "OK");
    // save returns only the file's name while getFileName keeps the full path. The test expects a
    // component built from the saved tag to show the 50-pixel image.
    assertEquals(file.getName(), component.save());
    assertEquals(file.getPath(), component.getFileName());
    assertEquals(50, canvas(build(component.save())).getWidth());

    // Preset 6 is images/phone.gif, which replaces the chosen file as the saved tag.
    Gui.pick(Gui.all(customizer.tab1PresetImages, Choice.class).get(0), 6);
    assertEquals("images/phone.gif", component.save());
    assertEquals(32, canvas(build(component.save())).getWidth());
  }

  @Test
  void componentInfoDescribesTheComponentFromTheBundle() throws Exception {
    VJComponentDescriptor desc = info.getVJComponentDescriptor();
    assertEquals(VJImageCanvas.class, desc.getBeanClass());
    assertEquals(ImageCanvas.class, desc.getUIClass());
    assertEquals(VJImageCanvasCustomizer.class, desc.getCustomizerClass());
    assertEquals(Gui.res.getString("elrorio"), desc.getManufacturerName());
    assertEquals(Gui.res.getString("imageCanvas"), desc.getDisplayName());

    VJPortDescriptor[] ports = info.getVJPortDescriptors();
    // The component info describes exactly one port, an output-only trigger.
    assertEquals(1, ports.length);
    assertEquals(Gui.res.getString("triggerPort"), ports[0].getName());
    assertEquals(VJPortDescriptor.OUT_ONLY, ports[0].getDirection());

    assertEquals(16, Gui.loadedWidth(info.getSmallImage()));
    assertEquals(16, Gui.loadedWidth(info.getMediumImage()));
    assertEquals(32, Gui.loadedWidth(info.getLargeImage()));
    assertEquals(Gui.res.getString("support"), info.getContactInformation());
    assertEquals(Gui.res.getString("helpURL"), info.getHelpURL().toString());
    assertEquals(Gui.res.getString("version"), info.getVersionID());

    String[] files = info.getDeployFilesList();
    // Eight deploy files are listed, and each must be found as a resource on the class path.
    assertEquals(8, files.length);
    for (String name : files)
      assertNotNull(getClass().getClassLoader().getResource(name), name);
  }
}
