/*
 * Drives IntegrateTool's checkboxes with doClick, then runs copyPlatform on a sample SDK tree in a
 * temporary folder and checks which files land in umeng_integratetool_result. Every test gets a
 * new tool from the field initializer and a new tree from makeSdk. The tests cover the default
 * layout, the eclipse layout, aar mode, dropping shareboard, and the rule that the two editions of
 * the same platform cannot both be ticked.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IntegrateToolTest {
    @TempDir
    Path tmp;
    String dir;
    IntegrateTool tool = new IntegrateTool();

    /** A sample SDK folder: one file in each folder that copyPlatform reads. */
    @BeforeEach
    void makeSdk() throws Exception {
        // copy passes this same path as both arguments to copyPlatform, so the SDK and the result
        // folder share the temporary root.
        dir = tmp.toString();
        // The files are empty, because the tests check only whether each path exists.
        String[] files = {"main/libs/main.jar", "main/res/main.xml", "main/aar/main.aar",
                "shareboard/libs/board.jar", "shareboard/aar/board.aar", "shareview/libs/view.jar",
                "platforms/新浪完整版/libs/sina.jar", "platforms/新浪完整版/src/Sina.java",
                "platforms/新浪完整版/jniLibs/armeabi/libsina.so", "platforms/douban/libs/douban.jar",
                "platforms/douban/aar/douban.aar", "platforms/google/libs/google.jar",
                "platforms/google/res/google.xml", "platforms/tumblr/libs/tumblr.jar",
                "platforms/vkontakte/libs/vk.jar", "platforms/facebook/libs/facebook.jar"};
        for (String f : files) {
            File file = new File(dir, f);
            // Parent folders are made first because createNewFile does not create them.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
    }

    /** What the ok button does, with the result read back. */
    File copy() {
        // The result root is created before copying. mkdir is enough because dir already exists.
        new File(dir + "/umeng_integratetool_result/").mkdir();
        tool.copyPlatform(dir, dir);
        return new File(dir, "umeng_integratetool_result");
    }

    @Test
    void okCopiesTickedPlatformsForAndroidStudio() {
        tool.douban.doClick();
        tool.google.doClick();
        tool.tumblr.doClick();
        tool.vk.doClick();
        tool.sina.doClick();
        // These checks show that the tumblr and vk boxes are placed in a container, not just
        // created.
        assertNotNull(tool.tumblr.getParent());
        assertNotNull(tool.vk.getParent());
        File result = copy();
        for (String f : new String[] {"libs/main.jar", "res/main.xml", "libs/board.jar", "libs/douban.jar",
                "libs/google.jar", "res/google.xml", "libs/tumblr.jar", "libs/vk.jar", "libs/view.jar",
                "src/Sina.java", "jniLibs/armeabi/libsina.so"}) {
            assertTrue(new File(result, f).isFile(), f);
        }
        // Facebook was never ticked, so its jar must stay out even though its folder exists in the
        // SDK.
        assertFalse(new File(result, "libs/facebook.jar").exists());
        // With no layout button clicked, no aar folder is made, even though main and douban both
        // ship an aar.
        assertFalse(new File(result, "aar").exists());
    }

    @Test
    void fullSinaAloneWithoutShareboardCopiesNoPanels() {
        tool.sina.doClick();
        // In the first test board.jar is copied, so this single click turns a ticked shareboard
        // off. With full Sina as the only platform, view.jar stays out as well.
        tool.shareboard.doClick();
        File result = copy();
        assertTrue(new File(result, "libs/sina.jar").isFile());
        assertFalse(new File(result, "libs/view.jar").exists());
        assertFalse(new File(result, "libs/board.jar").exists());
        assertFalse(new File(result, "libs/facebook.jar").exists());
    }

    @Test
    void eclipsePutsSinaJniIntoLibs() {
        tool.eclipse.doClick();
        tool.sina.doClick();
        File result = copy();
        // In the eclipse layout the native library sits under libs/armeabi, and no jniLibs folder
        // is made.
        assertTrue(new File(result, "libs/armeabi/libsina.so").isFile());
        assertFalse(new File(result, "jniLibs").exists());
    }

    @Test
    void aarModeCopiesOnlyAars() {
        tool.aar.doClick();
        assertNotNull(tool.aar.getParent());
        // Clicking aar clears both layout buttons, so the three act as one choice.
        assertFalse(tool.eclipse.isSelected());
        assertFalse(tool.androidstudio.isSelected());
        tool.douban.doClick();
        File result = copy();
        for (String f : new String[] {"aar/main.aar", "aar/board.aar", "aar/douban.aar"}) {
            assertTrue(new File(result, f).isFile(), f);
        }
        // In aar mode even main.jar and main.xml are left out, and only aar files are copied.
        assertFalse(new File(result, "libs").exists());
        assertFalse(new File(result, "res").exists());
    }

    @Test
    void tickingOneEditionClearsTheOther() {
        // In each pair the two editions of one platform exclude each other.
        JCheckBox[][] pairs = {{tool.qq, tool.umengqq}, {tool.wx, tool.umengwx}, {tool.sina, tool.umengsina}};
        for (JCheckBox[] pair : pairs) {
            pair[0].doClick();
            pair[1].doClick();
            assertTrue(pair[1].isSelected());
            assertFalse(pair[0].isSelected());
            pair[0].doClick();
            assertTrue(pair[0].isSelected());
            assertFalse(pair[1].isSelected());
            // A third click clears pair[0] and leaves both boxes off, which a ButtonGroup would
            // not allow.
            pair[0].doClick();
            assertFalse(pair[0].isSelected());
            assertFalse(pair[1].isSelected());
        }
    }
}
