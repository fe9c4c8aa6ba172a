/*
 * Drives the main window, the histogram and the frame-time graph end to end on data written to
 * temporary folders. Each folder holds its own fps log and the same frame-time log. Because
 * language, slot flags and colours are static, vycisti resets the flags and the language and
 * disposes every frame before and after each test. Helpers build folders, read one table row after
 * a draw, count histogram buckets and fetch a window's tab pane. The tests then check table texts,
 * bucket counts, tab titles and zoom labels.
 */
package elsaren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FrapsLogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // časy snímků: rozestupy 6x 10 ms (100 fps), 20 ms (50 fps), 40 ms (25 fps)
    private static final String FRAMETIMES = "Frame, Time (ms)\r\n1, 0.000\r\n2, 10.000\r\n3, 20.000\r\n4, 30.000\r\n"
            + "5, 40.000\r\n6, 50.000\r\n7, 60.000\r\n8, 80.000\r\n9, 120.000\r\n";

    /**
     * Offscreen 800 by 500 canvas for drawing without showing anything on screen.
     */
    private Graphics2D g = new BufferedImage(800, 500, BufferedImage.TYPE_INT_RGB).createGraphics();

    @Before
    @After
    public void vycisti() {
        // Without this, slots loaded by an earlier test would push new folders into later slots.
        Arrays.fill(MainFrame.viditelnost, false);
        MainFrame.jazyk.setVolba(0);
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    /**
     * Writes hra fps.csv as an FPS header plus the given lines, and hra frametimes.csv from
     * FRAMETIMES, so every folder has the same frame gaps and only its fps values differ.
     */
    private File slozka(String nazev, String fps) throws IOException {
        File dir = tmp.newFolder(nazev);
        Files.write(new File(dir, "hra fps.csv").toPath(), ("FPS\r\n" + fps).getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "hra frametimes.csv").toPath(), FRAMETIMES.getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    private File[] soubory(File dir) {
        // Order is fps log first, then frame-time log, the order the manual-open methods take.
        return new File[]{new File(dir, "hra fps.csv"), new File(dir, "hra frametimes.csv")};
    }

    // texty tabulky pro data n: min, avg, max, MS fps, MS %
    private String[] radek(MainFrame okno, int n) {
        // Draws first, since the assertions expect the labels to be current after a draw; column s
        // of slot n is then at s*4+n-1, so the average of slot 2 is at 5.
        okno.panelKresleni.kresliGraf(g);
        String[] r = new String[5];
        for (int s = 0; s < 5; s++) {
            r[s] = okno.jLabelHodnoty[s * 4 + n - 1].getText();
        }
        return r;
    }

    private int[] sloupce(Histogram h) {
        // One count per bucket of h.histogram, in bucket order.
        int[] pocty = new int[h.histogram.size()];
        for (int i = 0; i < pocty.length; i++) {
            pocty[i] = h.histogram.get(i).size();
        }
        return pocty;
    }

    private JTabbedPane karty(javax.swing.JFrame okno) {
        // Takes the tab pane to be the first component of the window's content pane.
        return (JTabbedPane) okno.getContentPane().getComponent(0);
    }

    @Test
    public void startSeSlozkouZobraziData1() throws Exception {
        // main only queues its work on the event thread, so the loop flushes the queue with empty
        // invokeAndWait calls until a showing MainFrame exists.
        MainFrame.main(new String[]{slozka("a", "30\r\n40\r\n50\r\n").getPath()});
        MainFrame okno = null;
        while (okno == null) {
            EventQueue.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            for (Frame f : Frame.getFrames()) {
                if (f instanceof MainFrame && f.isShowing()) {
                    okno = (MainFrame) f;
                }
            }
        }
        // Czech title, because vycisti reset the language to 0.
        assertEquals("Fraps log prohlížeč v2.0", okno.getTitle());
        assertTrue(MainFrame.viditelnost[0]);
        // Min, average and max come straight from 30, 40 and 50; MS fps and MS % depend on the
        // frame-time log.
        assertArrayEquals(new String[]{"30.0", "40.0", "50.0", "25.0", "37.5%"}, radek(okno, 1));
    }

    @Test
    public void otevreniSlozkyPlniDalsiData() throws Exception {
        MainFrame okno = new MainFrame();
        okno.otevriSlozku(slozka("a", "30\r\n40\r\n50\r\n").getPath());
        // Slot 1 is already taken, so this folder lands in slot 2.
        okno.otevriSlozku(slozka("b", "20\r\n25\r\n").getPath());
        assertArrayEquals(new boolean[]{true, true, false, false}, MainFrame.viditelnost);
        // Uses the same frame-time log as Data 1, hence the same MS fps and MS %; the average of
        // 20 and 25 is 22.5.
        assertArrayEquals(new String[]{"20.0", "22.5", "25.0", "25.0", "37.5%"}, radek(okno, 2));
        assertEquals("Data 2", karty(okno.histogram).getTitleAt(1));
        assertEquals("Data 2", karty(okno.grafMS).getTitleAt(1));
        // další překreslení seznam čísel snímků nenafoukne
        okno.panelKresleni.kresliGraf(g);
        assertEquals(3, okno.panelKresleni.poleCisel.size());
    }

    @Test
    public void rucniOtevreniSouboru() throws Exception {
        MainFrame okno = new MainFrame();
        File[] f = soubory(slozka("a", "30\r\n40\r\n50\r\n"));
        // The dialog is built but not shown; the lines below load the files by hand, marking the
        // slot visible first.
        new OtevreniManualni(okno, okno, false, okno.panelKresleni, okno.histogram, okno.grafMS, MainFrame.app_fps);
        MainFrame.viditelnost[0] = true;
        okno.panelKresleni.napln_(f, 1);
        okno.histogram.setCesta1_(f, "Data 1");
        okno.grafMS.setCesta1_(f, "Data 1", MainFrame.app_fps.get(0));
        assertArrayEquals(new String[]{"30.0", "40.0", "50.0", "25.0", "37.5%"}, radek(okno, 1));
        // Ten buckets from 25 to 100 are 7.5 wide: 25 fps falls in bucket 0, 50 in bucket 3 (25 /
        // 7.5 = 3.3), and the six 100 fps gaps fall in the last bucket.
        assertArrayEquals(new int[]{1, 0, 0, 1, 0, 0, 0, 0, 0, 6}, sloupce(okno.histogram));
    }

    @Test
    public void histogramRozdeliVsechnySnimkyDoSloupcu() throws Exception {
        Histogram h = new Histogram(MainFrame.jazyk);
        h.setPOCET_SLOUPCU(3);
        h.setCesta1(slozka("a", "30\r\n40\r\n50\r\n").getPath(), "Data 1");
        // meze 25, 50, 75, 100: spodní mez patří do sloupce, maximum do posledního
        assertArrayEquals(new int[]{1, 1, 6}, sloupce(h));
    }

    @Test
    public void zmenaSloupcuPrepocitaRucneOtevrenaData() throws Exception {
        Histogram h = new Histogram(MainFrame.jazyk);
        h.setPOCET_SLOUPCU(10);
        h.setCesta1_(soubory(slozka("a", "30\r\n40\r\n50\r\n")), "Data 1");
        h.setCesta2_(soubory(slozka("b", "20\r\n25\r\n")), "Data 2");
        // Raising the count must rebuild both manually loaded tabs and keep their order and
        // titles.
        h.setPOCET_SLOUPCU(20);
        assertEquals(20, sloupce(h).length);
        assertEquals("Data 1", karty(h).getTitleAt(0));
        assertEquals("Data 2", karty(h).getTitleAt(1));
        // Gives the view a size so that paint has a real area to draw into.
        h.v1.setSize(560, 360);
        h.v1.paint(g);
        // smazaný tab se při přepočtu nevrátí a ostatní zůstanou
        h.odstranitTab(0);
        h.setPOCET_SLOUPCU(10);
        assertEquals(1, karty(h).getTabCount());
        assertEquals("Data 2", karty(h).getTitleAt(0));
    }

    @Test
    public void grafSnimkuAZoom() throws Exception {
        GrafMS grafMS = new GrafMS(MainFrame.jazyk);
        grafMS.setCesta1(slozka("a", "30\r\n40\r\n50\r\n").getPath(), "Data 1", 25.0);
        // The tab content is a GrafMSKomplet whose fourth child is the drawing component.
        GrafMSKomplet komplet = (GrafMSKomplet) karty(grafMS).getComponentAt(0);
        GrafMSVykresleni vykresleni = (GrafMSVykresleni) komplet.getComponent(3);
        // The FPS course equals the fps log values in file order.
        assertEquals(Arrays.asList(30.0, 40.0, 50.0), vykresleni.prubeh);
        komplet.getHorni().jButtonZoomIn.doClick();
        assertEquals("2 x", komplet.getHorni().jLabelZoom.getText());
        // pack lays out the window so that painting the tab content uses real sizes.
        grafMS.pack();
        komplet.paint(g);
    }

    @Test
    public void grafSnimkuBezFrametimesNechaKarty() throws Exception {
        GrafMS grafMS = new GrafMS(MainFrame.jazyk);
        grafMS.setCesta1(slozka("a", "30\r\n40\r\n50\r\n").getPath(), "Data 1", 25.0);
        grafMS.setCesta2(slozka("b", "20\r\n25\r\n").getPath(), "Data 2", 25.0);
        File c = slozka("c", "30\r\n");
        // Folder c keeps only its fps log.
        new File(c, "hra frametimes.csv").delete();
        grafMS.setCesta1(c.getPath(), "Data 1", 25.0);
        // The failed reload of slot 1 must leave both existing tabs in place.
        assertEquals(2, karty(grafMS).getTabCount());
        assertEquals("Data 2", karty(grafMS).getTitleAt(1));
    }

    @Test
    public void nastaveniDojdeDoGrafuAHistogramu() throws Exception {
        MainFrame okno = new MainFrame();
        okno.otevriSlozku(slozka("a", "30\r\n40\r\n50\r\n").getPath());
        // nastavParametry applies the given colours, width 5, 20 columns and language 0 in one
        // call.
        new Nastaveni(okno, okno, true, Color.RED, Color.BLUE, Color.red, Color.BLACK, 5, 20, 0).nastavParametry();
        assertEquals(Color.RED, PanelKresleni.barva1);
        assertEquals(5, PanelKresleni.caraTloustka);
        assertEquals(20, sloupce(okno.histogram).length);
        // Static fields outlive the test and vycisti does not reset them, so the ones changed here
        // are set back to these values.
        PanelKresleni.barva1 = new Color(0, 153, 0);
        PanelKresleni.caraTloustka = 3;
    }

    @Test
    public void prepnutiJazyka() throws Exception {
        MainFrame okno = new MainFrame();
        // doClick fires the English item's listener, which switches the frame and its child
        // windows to language 1.
        okno.jMenuItemEnglish.doClick();
        assertEquals("Fraps log viewer v2.0", okno.getTitle());
        assertEquals("Frame-time graph (micro-stutter)", okno.grafMS.getTitle());
        assertEquals("Avg", okno.jLabelPopisky[1].getText());
    }
}
