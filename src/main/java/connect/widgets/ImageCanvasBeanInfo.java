/*
 * Bean metadata for ImageCanvas: it names ImageCanvasCustomizer as the customizer and supplies 16
 * and 32 pixel color icons, loaded as resources next to this class.
 */
package connect.widgets;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

public class ImageCanvasBeanInfo extends SimpleBeanInfo {
        
        private final static Class beanClass = ImageCanvas.class;
        private final static Class customizerClass = ImageCanvasCustomizer.class;

        public  BeanDescriptor getBeanDescriptor() {
                return new BeanDescriptor(beanClass, customizerClass);
        }
        
        public Image getIcon(int iconType) {
                if (iconType == BeanInfo.ICON_COLOR_16x16)
                        return loadImage("ImageCanvasIconColor16.gif");
                if (iconType == BeanInfo.ICON_COLOR_32x32)
                        return loadImage("ImageCanvasIconColor32.gif");
                // Any other icon kind gets null.
                return null;
        }
}
