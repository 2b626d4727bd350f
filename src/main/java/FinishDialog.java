import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The code generation dialog: shows the Gradle lines that join the last result in
 * umeng_integratetool_result to an Android Studio app module.
 */
public class FinishDialog {
    JDialog dialog = new JDialog((Frame) null, "代码生成工具");
    JTextArea text;

    public FinishDialog() {
        // Closing the dialog leaves the main window running.
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // The same result root that mousePressed creates and copyPlatform fills.
        String result = System.getProperty("user.dir") + "/umeng_integratetool_result";
        String[] jars = list(new File(result + "/libs"), ".jar");
        String[] aars = list(new File(result + "/aar"), ".aar");

        StringBuilder code = new StringBuilder();
        if (jars.length == 0 && aars.length == 0) {
            code.append("未找到生成结果，请先点击ok");
        } else {
            if (aars.length > 0) {
                code.append("repositories {\n    flatDir {\n        dirs 'libs'\n    }\n}\n");
            }
            code.append("dependencies {\n");
            for (String jar : jars) {
                code.append("    compile files('libs/").append(jar).append("')\n");
            }
            for (String aar : aars) {
                String name = aar.substring(0, aar.length() - ".aar".length());
                code.append("    compile(name:'").append(name).append("', ext:'aar')\n");
            }
            code.append("}\n");
        }
        text = new JTextArea(code.toString());
        text.setEditable(false);
        dialog.getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
        dialog.setSize(600, 400);
    }

    /**
     * The sorted names in dir that end with suffix; none when dir is missing.
     */
    private String[] list(File dir, final String suffix) {
        String[] names = dir.list(new FilenameFilter() {
            @Override
            public boolean accept(File d, String name) {
                return name.endsWith(suffix);
            }
        });
        if (names == null) {
            return new String[0];
        }
        Arrays.sort(names);
        return names;
    }

    public void show() {
        dialog.setVisible(true);
    }
}
