/*
 * Shows a window of checkboxes and radio buttons. On a press of ok, it copies the chosen library
 * and resource folders from the working directory into a result folder in the same directory. The
 * constructor builds and wires every control, and main makes the frame visible. After that,
 * presses on the two buttons drive all further work through mousePressed. mousePressed creates the
 * result root and calls copyPlatform, which reads the current selection of the fields and, for
 * each selected box, hands that platform's folders to the recursive copyFolder. The only state the
 * handlers share is the selection held by the Swing controls, read at the moment of the press.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

import net.DAURequest;
import net.RestAPI;

/**
 * Registers itself as the mouse listener of both buttons and both text areas. Only presses on
 * okButton and generateBtn do more than print to the console.
 */
public class IntegrateTool implements MouseListener {
    /**
     * Closing this frame ends the whole JVM because of EXIT_ON_CLOSE. That also stops anything
     * main started after show returned.
     */
    JFrame frame = new JFrame("友盟分享集成工具");
    Button okButton, generateBtn;
    JTextArea textsrc, textto;

    /**
     * Each box except shareboard maps to one folder under platforms in copyPlatform, and a box is
     * read only when ok is pressed. shareboard names no platform; it switches the copy of the
     * shared shareboard folders on or off.
     */
    JCheckBox wx, sina, qq, laiwang, sms, email, ren, douban, facebook,twitter,yixin,instagram,pinterest,evernote,
            ynote,foursquare,linkin,whatsapp,flicker,kakao,tumblr,line,google,alipay,umengqq,umengwx,umengsina,tencentWb,
            shareboard,dingding,vk,dropbox;

    /**
     * aar swaps every libs, res, src and jniLibs copy for a copy of the matching aar folder.
     * eclipse and androidstudio give the same output except where the sina block places its native
     * libraries.
     */
    JRadioButton eclipse, androidstudio,aar;
    /**
     * Reset on every ok press to the JVM working directory. copyPlatform uses it both as the
     * source root and as the parent of the result folder.
     */
    private String dirstring;

    ButtonGroup bg;

    /**
     * show returns as soon as the frame is visible, so the next call runs while the window is
     * already open. After main returns, the AWT event thread keeps the program running until the
     * frame is closed.
     */
    public static void main(String[] args) {
        new IntegrateTool().show();
        RestAPI.uploadDAU(new DAURequest(null));
    }

    /**
     * Builds and lays out every control but does not show the frame, so callers must call show
     * afterwards. All selection defaults are set here: shareboard and androidstudio start on, and
     * every platform box starts off.
     */
    public IntegrateTool() {
        Container container = frame.getContentPane();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        okButton = new Button("ok");
        // These buttons have a MouseListener rather than an ActionListener, so the work starts in
        // mousePressed at the moment the mouse goes down. Keyboard activation of a button produces
        // only an ActionEvent, and nothing here handles that.
        okButton.addMouseListener(this);
        generateBtn = new Button("代码生成工具");
        generateBtn.addMouseListener(this);

        // the full and lite editions of a platform exclude each other
        qq = new JCheckBox("qq");
        // An ActionListener fires on a user click but not on setSelected, so clearing the partner
        // box here does not start a chain of events back and forth. Unchecking this box leaves the
        // partner as it is, so both boxes of a pair may end up unselected.
        qq.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (qq.isSelected()) {
                    umengqq.setSelected(false);
                }
            }
        });
        // Same pairing as qq: a user check on wx clears umengwx. The reverse rule sits on umengwx
        // below.
        wx = new JCheckBox("微信");
        wx.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (wx.isSelected()) {
                    umengwx.setSelected(false);
                }
            }
        });
        sina = new JCheckBox("新浪");
        sina.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if(sina.isSelected()){
                    umengsina.setSelected(false);
                }
            }
        });
        // Mirror of the qq listener. Only a check clears the partner, so each box of the pair
        // needs its own listener to keep them apart in both directions.
        umengqq = new JCheckBox("qq精简版");
        umengqq.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(umengqq.isSelected()){
                    qq.setSelected(false);
                }
            }
        });
        umengwx = new JCheckBox("微信精简版");
        umengwx.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(umengwx.isSelected()){
                    wx.setSelected(false);
                }
            }
        });
        // Closes the last full/lite pair. Because of these listeners, copyPlatform never copies
        // both the full and the lite folders of the same pair in one run when the selection was
        // made by clicking.
        umengsina = new JCheckBox("新浪精简版");
        umengsina.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if(umengsina.isSelected()){
                    sina.setSelected(false);
                }
            }
        });
        // The remaining boxes have no listeners and are independent of each other. Any mix of them
        // can be selected.
        laiwang = new JCheckBox("来往");
        sms = new JCheckBox("短信");
        email = new JCheckBox("电子邮件");
        ren = new JCheckBox("人人网");
        douban = new JCheckBox("豆瓣网");
        facebook = new JCheckBox("facebook");
        dingding = new JCheckBox("钉钉");
        twitter = new JCheckBox("推特");
        yixin = new JCheckBox("易信");
        instagram = new JCheckBox("instagram");
        pinterest = new JCheckBox("pinterest");
        evernote = new JCheckBox("印象笔记");
        ynote = new JCheckBox("有道云笔记");
        foursquare = new JCheckBox("foursquare");
        linkin = new JCheckBox("领英");
        whatsapp = new JCheckBox("whatsapp");
        flicker = new JCheckBox("flicker");
        kakao = new JCheckBox("kakao");
        vk = new JCheckBox("vk");
        dropbox = new JCheckBox("dropbox");
        tumblr = new JCheckBox("tumblr");
        tencentWb = new JCheckBox("腾讯微博");
        line = new JCheckBox("line");
        google = new JCheckBox("g+");
        alipay = new JCheckBox("阿里");
        // Selected by default, so the shareboard folders are copied unless the user unchecks this
        // box. It sits in p2 next to the radio buttons, not in the platform grid.
        shareboard = new JCheckBox("是否使用分享面板");
        shareboard.setSelected(true);

        textsrc = new JTextArea("sdk路径");
        textsrc.addMouseListener(this);
        textto = new JTextArea("文件输出路径");
        textto.addMouseListener(this);
        textsrc.setSize(600, 80);
        textsrc.setBackground(Color.white);
        textto.setBackground(Color.white);
        textto.setSize(600, 80);

        Panel p1 = new Panel();
        // With a nonzero row count, GridLayout keeps 3 rows and works out the columns. The 31
        // boxes added below give (31 + 3 - 1) / 3 = 11 columns, so the last row holds 9 boxes.
        p1.setLayout(new GridLayout(3, 3));
        p1.setSize(600, 300);
        // Boxes fill the grid row by row in the order added. Each full box is therefore placed
        // directly before its lite partner, e.g. qq then umengqq in the first two cells.
        p1.add(qq);
        p1.add(umengqq);
        p1.add(wx);
        p1.add(umengwx);
        p1.add(sina);
        p1.add(umengsina);
        p1.add(alipay);
        p1.add(ren);
        p1.add(tencentWb);
        p1.add(douban);
        p1.add(laiwang);
        p1.add(sms);
        p1.add(email);
        p1.add(evernote);
        p1.add(facebook);
        p1.add(twitter);
        p1.add(tumblr);
        p1.add(yixin);
        p1.add(ynote);
        p1.add(kakao);
        p1.add(dropbox);
        p1.add(vk);
        p1.add(whatsapp);
        p1.add(line);
        p1.add(linkin);
        p1.add(google);
        p1.add(flicker);
        p1.add(instagram);
        p1.add(pinterest);
        p1.add(foursquare);
        p1.add(dingding);

        Panel p2 = new Panel();
        // The row count of 1 fixes the layout, so the four components here are laid out as four
        // columns.
        p2.setLayout(new GridLayout(1, 2));
        androidstudio = new JRadioButton("android studio", true);
        eclipse = new JRadioButton("eclipse", false);
        aar = new JRadioButton("aar集成",false);
        // eclipse, androidstudio and aar exclude each other. androidstudio starts selected, so
        // exactly one of the three is selected from the start.
        bg = new ButtonGroup();
        bg.add(eclipse);
        bg.add(androidstudio);
        bg.add(aar);
        // shareboard is added to p2 first, so it takes the leftmost of p2's four columns and the
        // three radio buttons follow it.
        p2.add(shareboard);
        p2.add(eclipse);
        p2.add(androidstudio);
        p2.add(aar);
        Panel p3 = new Panel();
        okButton.setSize(150,70);
        generateBtn.setSize(150,70);
        p3.add(okButton);
        p3.add(generateBtn);
        // The content pane of a JFrame uses BorderLayout, so p1 and p3 get their preferred heights
        // and p2 in CENTER takes whatever height is left.
        container.add(p1, BorderLayout.NORTH);
        container.add(p2, BorderLayout.CENTER);
        container.add(p3, BorderLayout.SOUTH);
        // The frame gets a fixed 800 by 600 size rather than being packed, so the grid's 11
        // columns share the 800 pixel width.
        frame.setSize(800, 600);
    }

    /**
     * Must be called once after the constructor. Nothing appears on screen until then.
     */
    public void show() {
        frame.setVisible(true);
    }

    /**
     * Mirrors src into dest recursively, creating missing directories and overwriting files;
     * nothing already in dest is ever deleted. A path that does not exist is neither a directory
     * nor a file, so the call does nothing, and that is why copyPlatform can ask for optional
     * folders such as src or jniLibs without checking first. dest.mkdir creates only the last path
     * level, so dest's parent must already exist. Example: copying main/libs holding a.jar into
     * result/libs creates result/libs and then writes result/libs/a.jar.
     */
    private void copyFolder(File src, File dest) throws IOException {

        if (src.isDirectory()) {

            if (!dest.exists()) {
                dest.mkdir();
            }
            // list returns bare child names, and each name is joined to both src and dest. The
            // tree shape is kept, e.g. src/armeabi/x.so lands at dest/armeabi/x.so after
            // dest/armeabi is made by the recursive call.
            String files[] = src.list();

            // Each child is a directory created one level below a dest that the surrounding call
            // has already made. That is how the one-level mkdir above manages to build deep trees.
            for (int i = 0; i < files.length; i++) {
                File srcFile = new File(src, files[i]);
                File destFile = new File(dest, files[i]);
                //recursive copy
                copyFolder(srcFile, destFile);
            }

        } else if (src.isFile()) {

            // FileOutputStream truncates an existing file. Many sources are merged into the same
            // libs, res and aar targets, so a file with the same relative path ends up with the
            // contents of whichever source is copied last. The order of the blocks in copyPlatform
            // decides which one that is. Both streams are closed also when opening dest, a read or
            // a write fails.
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = new FileOutputStream(dest)) {

                // Files are streamed in 1024-byte chunks, so a file of any size needs only this
                // buffer in memory. Example: a 2500-byte file takes reads of 1024, 1024 and 452
                // bytes, then -1 ends the loop.
                byte[] buffer = new byte[1024];

                int length;
                //copy the file content in bytes
                while ((length = in.read(buffer)) > 0) {
                    // Only the length actually read is written, so the final short chunk does not
                    // carry stale bytes from the previous read into dest.
                    out.write(buffer, 0, length);
                }
            }
        }
    }

    /**
     * from must hold main, shareboard, shareview and platforms folders, and to receives the result
     * tree; mousePressed passes the same directory for both. The shared main, shareboard and
     * shareview parts go first, then the platform blocks in a fixed order. A file name that
     * appears in two sources ends up with the contents of the later block. Each group has its own
     * try, so an IOException skips only the rest of that group and later blocks still run.
     */
    public void copyPlatform(String from, String to) {

        // Per-platform folders live under platforms, while the three shared parts sit directly
        // under from.
        String fromroot = from + "/platforms";
        String tores = to + "/umeng_integratetool_result/res";
        String tolib = to + "/umeng_integratetool_result/libs";
        String tosrc = to + "/umeng_integratetool_result/src";
        String tojni = to + "/umeng_integratetool_result/jniLibs";
        // Only the aar target is written in aar mode, and only the other four in the other modes.
        // A single run therefore fills one of the two layouts, while leftovers from earlier runs
        // stay in place.
        String toaar = to + "/umeng_integratetool_result/aar";

        // These File objects create nothing. The result subfolders appear only when copyFolder
        // first copies into them, so a subfolder nobody copies into is never made.
        File toresfile = new File(tores);
        File tolibfile = new File(tolib);
        File tosrcfile = new File(tosrc);
        File tojnifile = new File(tojni);
        File toaarfile = new File(toaar);

        //main, shareboard, shareview
        File mainplateformres = new File(from + "/main/res");
        // The main part has no condition and is copied in every run, in whichever layout the radio
        // group selects.
        File mainplateformlibs = new File(from + "/main/libs");
        File mainplateformaar= new File(from+"/main/aar");

        File shareboardplateformres = new File(from + "/shareboard/res");
        File shareboardplateformlibs = new File(from + "/shareboard/libs");
        File shareboardplateformaar = new File(from+"/shareboard/aar");

        File shareviewplateformres = new File(from + "/shareview/res");
        File shareviewplateformlibs = new File(from + "/shareview/libs");
        File shareviewplateformaar = new File(from+"/shareview/aar");

        try {
            // The radio group keeps exactly one mode selected, so this check alone chooses between
            // the aar folder and the libs plus res pair.
            if(aar.isSelected()){
                copyFolder(mainplateformaar,toaarfile);
            }else{
                copyFolder(mainplateformlibs, tolibfile);
                copyFolder(mainplateformres, toresfile);
            }
            // shareboard starts selected, so this copy happens unless the user has unchecked it.
            if(shareboard.isSelected()){
                if(aar.isSelected()){
                    copyFolder(shareboardplateformaar,toaarfile);
                }else {
                    copyFolder(shareboardplateformlibs, tolibfile);
                    copyFolder(shareboardplateformres, toresfile);
                }
            }
            // Any one of these six boxes pulls in the shared shareview part, and it is copied once
            // however many of them are selected. Full sina does not appear in the list, but
            // umengsina does.
            if (umengsina.isSelected() || douban.isSelected() || ren.isSelected() ||
                    tencentWb.isSelected() || linkin.isSelected() || twitter.isSelected()) {
                if(aar.isSelected()){
                    copyFolder(shareviewplateformaar,toaarfile);
                }else {
                    copyFolder(shareviewplateformlibs, tolibfile);
                    copyFolder(shareviewplateformres, toresfile);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The sina block is the only one that copies a jniLibs folder. It also copies src, and
        // copyFolder simply skips either folder if the SDK lacks it.
        if (sina.isSelected() ) {
            File plateformres = new File(fromroot + "/新浪完整版/res");
            File plateformlibs = new File(fromroot + "/新浪完整版/libs");
            File plateformsrc = new File(fromroot + "/新浪完整版/src");
            File plateformjni = new File(fromroot + "/新浪完整版/jniLibs");
            File plateformaar = new File(fromroot+"/新浪完整版/aar");

            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                    copyFolder(plateformsrc, tosrcfile);
                    // aar was ruled out by the enclosing branch, so if eclipse is not selected
                    // then androidstudio is.
                    if(eclipse.isSelected()){
                        //copy jni into libs dir
                        copyFolder(plateformjni,tolibfile);
                    }else{
                        //copy jni into jniLibs dir
                        copyFolder(plateformjni,tojnifile);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The lite sina set has no src or jniLibs folders here; it copies only libs and res, or
        // its aar.
        if (umengsina.isSelected()) {
            File plateformres = new File(fromroot + "/新浪精简版/res");
            File plateformlibs = new File(fromroot + "/新浪精简版/libs");
            File plateformaar = new File(fromroot+"/新浪精简版/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // alipay is one of the few non-paired blocks that also copies a src folder into the shared
        // src target.
        if(alipay.isSelected()){
            File plateformres = new File(fromroot+"/alipay/res");
            File plateformlibs = new File(fromroot + "/alipay/libs");
            File plateformsrc = new File(fromroot+"/alipay/src");
            File plateformaar = new File(fromroot+"/alipay/aar");

            try{
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else {
                    copyFolder(plateformlibs,tolibfile);
                    copyFolder(plateformres,toresfile);
                    copyFolder(plateformsrc,tosrcfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // This and most blocks below follow the same pattern: the aar folder in aar mode,
        // otherwise libs and res, with a missing folder skipped silently.
        if (douban.isSelected()) {
            File plateformres = new File(fromroot + "/douban/res");
            File plateformlibs = new File(fromroot + "/douban/libs");
            File plateformaar = new File(fromroot+"/douban/aar");

            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (email.isSelected()) {
            File plateformres = new File(fromroot + "/email/res");
            File plateformlibs = new File(fromroot + "/email/libs");
            File plateformaar = new File(fromroot+"/email/aar");

            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (evernote.isSelected()) {
            File plateformres = new File(fromroot + "/evernote/res");
            File plateformlibs = new File(fromroot + "/evernote/libs");
            File plateformaar = new File(fromroot+"/evernote/aar");

            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (facebook.isSelected()) {
            File plateformres = new File(fromroot + "/facebook/res");
            File plateformlibs = new File(fromroot + "/facebook/libs");
            File plateformaar = new File(fromroot+"/facebook/aar");

            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Like alipay, dingding adds a src folder besides libs and res.
        if (dingding.isSelected()) {
            File plateformres = new File(fromroot + "/dingding/res");
            File plateformlibs = new File(fromroot + "/dingding/libs");
            File plateformsrc = new File(fromroot+"/dingding/src");
            File plateformaar = new File(fromroot+"/dingding/aar");

            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                    copyFolder(plateformsrc,tosrcfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (flicker.isSelected()) {
            File plateformres = new File(fromroot + "/flicker/res");
            File plateformlibs = new File(fromroot + "/flicker/libs");
            File plateformaar = new File(fromroot+"/flicker/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (foursquare.isSelected()) {
            File plateformres = new File(fromroot + "/foursquare/res");
            File plateformlibs = new File(fromroot + "/foursquare/libs");
            File plateformaar = new File(fromroot+"/foursquare/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (google.isSelected()) {
            File plateformres = new File(fromroot + "/google/res");
            File plateformlibs = new File(fromroot + "/google/libs");
            File plateformaar = new File(fromroot+"/google/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (instagram.isSelected()) {
            File plateformres = new File(fromroot + "/instagram/res");
            File plateformlibs = new File(fromroot + "/instagram/libs");
            File plateformaar = new File(fromroot+"/instagram/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (kakao.isSelected()) {
            File plateformres = new File(fromroot + "/kakao/res");
            File plateformlibs = new File(fromroot + "/kakao/libs");
            File plateformaar = new File(fromroot+"/kakao/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (vk.isSelected()) {
            File plateformres = new File(fromroot + "/vkontakte/res");
            File plateformlibs = new File(fromroot + "/vkontakte/libs");
            File plateformaar = new File(fromroot+"/vkontakte/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (dropbox.isSelected()) {
            File plateformres = new File(fromroot + "/dropbox/res");
            File plateformlibs = new File(fromroot + "/dropbox/libs");
            File plateformaar = new File(fromroot+"/dropbox/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Blocks run in the order written here, not the grid order, so when two platforms ship a
        // file with the same relative name, the block further down wins.
        if (laiwang.isSelected()) {
            File plateformres = new File(fromroot + "/laiwang/res");
            File plateformlibs = new File(fromroot + "/laiwang/libs");
            File plateformaar = new File(fromroot+"/laiwang/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (line.isSelected()) {
            File plateformres = new File(fromroot + "/line/res");
            File plateformlibs = new File(fromroot + "/line/libs");
            File plateformaar = new File(fromroot+"/line/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (linkin.isSelected()) {
            File plateformres = new File(fromroot + "/linkin/res");
            File plateformlibs = new File(fromroot + "/linkin/libs");
            File plateformaar = new File(fromroot+"/linkin/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (pinterest.isSelected()) {
            File plateformres = new File(fromroot + "/pinterest/res");
            File plateformlibs = new File(fromroot + "/pinterest/libs");
            File plateformaar = new File(fromroot+"/pinterest/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Unlike the full wx and sina blocks, the full qq block copies no src folder.
        if (qq.isSelected()) {
            File plateformres = new File(fromroot + "/QQ完整版/res");
            File plateformlibs = new File(fromroot + "/QQ完整版/libs");
            File plateformaar = new File(fromroot+"/QQ完整版/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (umengqq.isSelected()) {
            File plateformres = new File(fromroot + "/QQ精简版/res");
            File plateformlibs = new File(fromroot + "/QQ精简版/libs");
            File plateformaar = new File(fromroot+"/QQ精简版/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The folder name differs from the field name: ren reads from renren.
        if (ren.isSelected()) {
            File plateformres = new File(fromroot + "/renren/res");
            File plateformlibs = new File(fromroot + "/renren/libs");
            File plateformaar = new File(fromroot+"/renren/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (sms.isSelected()) {
            File plateformres = new File(fromroot + "/sms/res");
            File plateformlibs = new File(fromroot + "/sms/libs");
            File plateformaar = new File(fromroot+"/sms/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (tumblr.isSelected()) {
            File plateformres = new File(fromroot + "/tumblr/res");
            File plateformlibs = new File(fromroot + "/tumblr/libs");
            File plateformaar = new File(fromroot+"/tumblr/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // tencentWb reads from the tencentweibo folder, so renaming the field would not change
        // what is copied.
        if (tencentWb.isSelected()) {
            File plateformres = new File(fromroot + "/tencentweibo/res");
            File plateformlibs = new File(fromroot + "/tencentweibo/libs");
            File plateformaar = new File(fromroot+"/tencentweibo/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (twitter.isSelected()) {
            File plateformres = new File(fromroot + "/twitter/res");
            File plateformlibs = new File(fromroot + "/twitter/libs");
            File plateformaar = new File(fromroot+"/twitter/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Both the full and the lite wx blocks copy a src folder into the same src target. The
        // listeners keep only one of them selected when the user clicks.
        if (wx.isSelected()) {
            File plateformres = new File(fromroot + "/微信完整版/res");
            File plateformlibs = new File(fromroot + "/微信完整版/libs");
            File plateformsrc = new File(fromroot + "/微信完整版/src");
            File plateformaar = new File(fromroot+"/微信完整版/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                    copyFolder(plateformsrc, tosrcfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This is the only lite block that copies src. The qq and sina lite blocks copy just libs
        // and res.
        if (umengwx.isSelected()) {
            File plateformres = new File(fromroot + "/微信精简版/res");
            File plateformlibs = new File(fromroot + "/微信精简版/libs");
            File plateformsrc = new File(fromroot + "/微信精简版/src");
            File plateformaar = new File(fromroot+"/微信精简版/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                    copyFolder(plateformsrc, tosrcfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (whatsapp.isSelected()) {
            File plateformres = new File(fromroot + "/whatsapp/res");
            File plateformlibs = new File(fromroot + "/whatsapp/libs");
            File plateformaar = new File(fromroot+"/whatsapp/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (yixin.isSelected()) {
            File plateformres = new File(fromroot + "/yixin/res");
            File plateformlibs = new File(fromroot + "/yixin/libs");
            File plateformaar = new File(fromroot+"/yixin/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // ynote is the last block, so its files overwrite any same-named file copied earlier into
        // libs, res or aar.
        if (ynote.isSelected()) {
            File plateformres = new File(fromroot + "/ynote/res");
            File plateformlibs = new File(fromroot + "/ynote/libs");
            File plateformaar = new File(fromroot+"/ynote/aar");
            try {
                if(aar.isSelected()){
                    copyFolder(plateformaar,toaarfile);
                }else{
                    copyFolder(plateformlibs, tolibfile);
                    copyFolder(plateformres, toresfile);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fires for every component this listener is registered on, including the text areas. On the
     * buttons it comes after mousePressed has already done the work.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        System.out.println("mouseClicked");
    }

    @Override
    public void mousePressed(MouseEvent e) {
        // user.dir is the directory the JVM was started from. It serves as both the SDK source and
        // the output parent, so the tool must be started inside the SDK folder.
        if (e.getComponent() == okButton) {
            System.out.println(System.getProperty("user.dir"));
            dirstring = System.getProperty("user.dir");
            File root = new File(dirstring + "/umeng_integratetool_result/");
            // Needed because copyFolder creates only one directory level at a time. Without this
            // root, the first mkdir of res, libs or aar would have no parent to create them in.
            if (!root.exists()) {
                root.mkdir();
            }
            // Runs synchronously in this handler, so the confirm dialog appears only after every
            // copy has finished or failed. Copy errors are only printed, so the dialog shows even
            // after a failure.
            copyPlatform(dirstring, dirstring);
            // Only an explicit yes goes on; no, or closing the dialog, returns another value and
            // nothing more happens. The null parent places the dialog without tying it to the
            // frame.
            if (JOptionPane.showConfirmDialog(null, "生成完成，是否使用代码生成工具?","友盟集成工具",JOptionPane.YES_NO_OPTION)
                    == JOptionPane.YES_OPTION) {
                new FinishDialog().show();
            }
        }else if(e.getComponent() == generateBtn){
            System.out.println("click");
            new FinishDialog().show();
        }
    }

    /**
     * Empty, but required by the MouseListener interface; release events have no role here.
     */
    @Override
    public void mouseReleased(MouseEvent e) {

    }

    /**
     * Prints on every entry into a registered component, so moving the pointer across the window
     * writes repeated lines to the console.
     */
    @Override
    public void mouseEntered(MouseEvent e) {
        System.out.println("mouseEntered");
    }

    /**
     * Empty, but required by the MouseListener interface like mouseReleased.
     */
    @Override
    public void mouseExited(MouseEvent e) {

    }

}
