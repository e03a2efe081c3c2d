package connect.widgets;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.SimpleBeanInfo;

/**
 * Bean info naming ImageCanvas with ImageCanvasCustomizer as its customizer, plus two icons.
 */
public class ImageCanvasBeanInfo extends SimpleBeanInfo {
        
        /**
         * Classes are looked up by name once, when this class is initialised, and kept in the
         * static cache fields.
         */
        private final static Class beanClass = 
                        (ImageCanvasBeanInfo.cachedImageCanvasClass != null ? ImageCanvasBeanInfo.cachedImageCanvasClass : 
                                (ImageCanvasBeanInfo.cachedImageCanvasClass = loadClass("connect.widgets.ImageCanvas")));       
        private final static Class customizerClass = 
                        (ImageCanvasBeanInfo.cachedImageCanvasCustomizerClass != null ? ImageCanvasBeanInfo.cachedImageCanvasCustomizerClass : 
                                (ImageCanvasBeanInfo.cachedImageCanvasCustomizerClass = loadClass("connect.widgets.ImageCanvasCustomizer")));

        public  BeanDescriptor getBeanDescriptor() {
                return new BeanDescriptor(beanClass, customizerClass);
        }
        
        public Image getIcon(int iconType) {
                if (iconType == BeanInfo.ICON_COLOR_16x16)
                        return loadImage("ImageCanvasIconColor16.gif");
                if (iconType == BeanInfo.ICON_COLOR_32x32)
                        return loadImage("ImageCanvasIconColor32.gif");
                // Only the colour 16 and 32 pixel icons exist; any other type has no icon.
                return null;
        }
        
                        
        static Class loadClass(String name) {
                try {
                                return Class.forName(name);
                } catch (ClassNotFoundException ex) {
                                // A missing class becomes an Error, so it surfaces while this
                                // class is being initialised.
                                throw new NoClassDefFoundError(ex.getMessage());
                }       
        }
        
        static Class cachedImageCanvasClass;
        static Class cachedImageCanvasCustomizerClass;
}
