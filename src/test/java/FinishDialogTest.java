/*
 * Checks the Gradle text that FinishDialog builds by pointing the user.dir property at a temporary
 * folder and reading the dialog's text area. FinishDialog reads user.dir while it is being
 * constructed, so each test sets the property before creating the dialog, and restoreUserDir puts
 * the old value back after every test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FinishDialogTest {
    @TempDir
    Path dir;
    /**
     * Captured when the test instance is created, before any test body changes the property.
     */
    final String userDir = System.getProperty("user.dir");

    @AfterEach
    void restoreUserDir() {
        System.setProperty("user.dir", userDir);
    }

    @Test
    void listsJarsAndAarsOfTheResult() throws Exception {
        File result = new File(dir.toFile(), "umeng_integratetool_result");
        new File(result, "libs").mkdirs();
        new File(result, "aar").mkdirs();
        new File(result, "libs/b.jar").createNewFile();
        new File(result, "libs/a.jar").createNewFile();
        // notes.txt lacks the .jar suffix, so it must not appear. b.jar is created before a.jar,
        // so the expected order shows that the names are sorted rather than taken as the directory
        // lists them.
        new File(result, "libs/notes.txt").createNewFile();
        new File(result, "aar/share.aar").createNewFile();
        System.setProperty("user.dir", dir.toString());

        // The repositories block is present only because an aar exists. The name share.aar is
        // written as name 'share', since the suffix is cut off.
        assertEquals("repositories {\n    flatDir {\n        dirs 'libs'\n    }\n}\n"
                + "dependencies {\n"
                + "    compile files('libs/a.jar')\n"
                + "    compile files('libs/b.jar')\n"
                + "    compile(name:'share', ext:'aar')\n"
                + "}\n", new FinishDialog().text.getText());
    }

    @Test
    void asksForOkWithoutResult() {
        System.setProperty("user.dir", dir.toString());
        // Neither libs nor aar exists here, so both lists are empty and the message replaces all
        // Gradle text.
        assertEquals("未找到生成结果，请先点击ok", new FinishDialog().text.getText());
    }
}
