/*
 * Shows up to four measured series in a BorderLayout panel, with a y axis on the west, the chart
 * in the centre and an x axis to the south. It also fills external labels with each series' min,
 * average, max and FPS figures. napln or napln_ reads a card's series into its pole*_k list and
 * its frame/time data into the MS lists, and vypocetMS turns the frame gaps into an FPS value and
 * a percentage stored by card number. Each paint runs kresliGraf: nulovaniPoli copies loaded data
 * into the shown lists according to MainFrame.viditelnost, najdiMaximumProGraf finds the shared
 * vertical scale, and the results are pushed into the Graf, OsaX and OsaY children through
 * setters. The static colours and line thickness are reread on every paint, so changing them takes
 * effect at the next repaint.
 */
package elsaren;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelKresleni extends JPanel{
    /**
     * Series handed to graf on each paint; nulovaniPoli refills them from the *_k lists, so edits
     * made here are lost at the next repaint.
     */
    ArrayList<Double> pole1 = new ArrayList<Double>();
    ArrayList<Double> pole2 = new ArrayList<Double>();
    ArrayList<Double> pole3 = new ArrayList<Double>();
    ArrayList<Double> pole4 = new ArrayList<Double>();
    /**
     * Series as loaded from file by napln or napln_; painting only reads these and never clears
     * them.
     */
    ArrayList<Double> pole1_k = new ArrayList<Double>();
    ArrayList<Double> pole2_k = new ArrayList<Double>();
    ArrayList<Double> pole3_k = new ArrayList<Double>();
    ArrayList<Double> pole4_k = new ArrayList<Double>();
    /**
     * Points at whichever shown list had the greatest maximum in the last najdiMaximumProGraf run;
     * it is a shared reference, not a copy.
     */
    ArrayList<Double> poleNejvetsi = new ArrayList<Double>();
    /**
     * Holds the indices 0..n-1, where n is the size of poleNejvetsi, rebuilt on each scale
     * computation.
     */
    ArrayList<Integer> poleCisel = new ArrayList<Integer>();
    /**
     * Frame counts and timestamps (in ms, going by vypocetMS) filled by the MS readers; the same
     * three lists are passed for every card.
     */
    ArrayList<Double> MSframe = new ArrayList<Double>();
    ArrayList<Double> MStime = new ArrayList<Double>();
    ArrayList<String> MSvse = new ArrayList<String>();
    /**
     * Gaps between consecutive timestamps, rebuilt and sorted ascending by vypocetMS.
     */
    ArrayList<Double> MS_rozestupy = new ArrayList<Double>();
    ArrayList<Double> MS_rozestupyKopie = new ArrayList<Double>();
    ArrayList<Double> indexMS_upravene = new ArrayList<Double>();
    private JLabel labelMinHodnota1 = null;
    private JLabel labelMinHodnota2 = null;
    private JLabel labelMinHodnota3 = null;
    private JLabel labelMinHodnota4 = null;
    private JLabel labelAvgHodnota1 = null;
    private JLabel labelAvgHodnota2 = null;
    private JLabel labelAvgHodnota3 = null;
    private JLabel labelAvgHodnota4 = null;
    private JLabel labelMaxHodnota1 = null;
    private JLabel labelMaxHodnota2 = null;
    private JLabel labelMaxHodnota3 = null;
    private JLabel labelMaxHodnota4 = null;
    private JLabel labelMaxHodnotaMS_1 = null;
    private JLabel labelMaxHodnotaMS_2 = null;
    private JLabel labelMaxHodnotaMS_3 = null;
    private JLabel labelMaxHodnotaMS_4 = null;
    private JLabel labelMaxHodnotaMS_proc1 = null;
    private JLabel labelMaxHodnotaMS_proc2 = null;
    private JLabel labelMaxHodnotaMS_proc3 = null;
    private JLabel labelMaxHodnotaMS_proc4 = null;
    /**
     * Public static, so these colours apply to every instance; kresliGraf reapplies them to graf
     * on each paint.
     */
    public static Color barva1 = new Color(0,153,0);
    public static Color barva2 = Color.BLUE;
    public static Color barva3 = Color.red;
    public static Color barva4 = Color.BLACK;
    public static int caraTloustka = 3;
    double maxUplneY = 0; //najvyssi hodnota ze vsech 4 polí
    OsaX osaX;
    OsaX osaX_MS;
    OsaY osaY;
    OsaY_MS osaY_MS;
    Graf graf;

    private double[] minMaxAvg1 = new double[3]; //0-min, 1-max, 2-avg
    private double[] minMaxAvg2 = new double[3];
    private double[] minMaxAvg3 = new double[3];
    private double[] minMaxAvg4 = new double[3];
    /**
     * Indexed by card number 1-4, and slot 0 is not read here; a card's values stay 0 until
     * vypocetMS runs for it.
     */
    private double[] app_fps = new double[5];
    private double[] app_fps_proc = new double[5];

    private Jazyk jazyk;
    private int jazykVolba = 0;
    private SouboryFunkce soubory = new SouboryFunkce();
    private GrafMS grafMS;
    public PanelKresleni(JLabel labelMinHodnota1, JLabel labelMinHodnota2, JLabel labelMinHodnota3, JLabel labelMinHodnota4,
                         JLabel labelAvgHodnota1, JLabel labelAvgHodnota2, JLabel labelAvgHodnota3, JLabel labelAvgHodnota4,
                         JLabel labelMaxHodnota1, JLabel labelMaxHodnota2, JLabel labelMaxHodnota3, JLabel labelMaxHodnota4,
                         JLabel labelMaxHodnotaMS_1, JLabel labelMaxHodnotaMS_2, JLabel labelMaxHodnotaMS_3, JLabel labelMaxHodnotaMS_4,
                         JLabel labelMaxHodnotaMS_proc1, JLabel labelMaxHodnotaMS_proc2, JLabel labelMaxHodnotaMS_proc3, JLabel labelMaxHodnotaMS_proc4,
                         Jazyk jazyk
    ) throws FileNotFoundException {
        // The layout must be BorderLayout before the add calls below, otherwise the WEST, CENTER
        // and SOUTH constraints would not place the children.
        initComponents(); // inicializace mého panelu
        this.jazyk = jazyk;
        // jazykVolba is still 0 at this point; setJazykVolba later pushes the chosen value into
        // osaX.
        osaX = new OsaX(jazykVolba);
        osaY = new OsaY();
        graf = new Graf();
        osaX.setJazykVolba(jazykVolba);
        add(osaY, BorderLayout.WEST);
        add(graf, BorderLayout.CENTER);
        add(osaX, BorderLayout.SOUTH);

        this.labelMinHodnota1 = labelMinHodnota1;
        this.labelMinHodnota2 = labelMinHodnota2;
        this.labelMinHodnota3 = labelMinHodnota3;
        this.labelMinHodnota4 = labelMinHodnota4;
        this.labelAvgHodnota1 = labelAvgHodnota1;
        this.labelAvgHodnota2 = labelAvgHodnota2;
        this.labelAvgHodnota3 = labelAvgHodnota3;
        this.labelAvgHodnota4 = labelAvgHodnota4;
        this.labelMaxHodnota1 = labelMaxHodnota1;
        this.labelMaxHodnota2 = labelMaxHodnota2;
        this.labelMaxHodnota3 = labelMaxHodnota3;
        this.labelMaxHodnota4 = labelMaxHodnota4;
        this.labelMaxHodnotaMS_1 = labelMaxHodnotaMS_1;
        this.labelMaxHodnotaMS_2 = labelMaxHodnotaMS_2;
        this.labelMaxHodnotaMS_3 = labelMaxHodnotaMS_3;
        this.labelMaxHodnotaMS_4 = labelMaxHodnotaMS_4;
        this.labelMaxHodnotaMS_proc1 = labelMaxHodnotaMS_proc1;
        this.labelMaxHodnotaMS_proc2 = labelMaxHodnotaMS_proc2;
        this.labelMaxHodnotaMS_proc3 = labelMaxHodnotaMS_proc3;
        this.labelMaxHodnotaMS_proc4 = labelMaxHodnotaMS_proc4;

        graf.setBarva1(barva1);
        graf.setBarva2(barva2);
        graf.setBarva3(barva3);
        graf.setBarva4(barva4);
        // graf gets a reference to the same osaY placed on the west, so both work with one axis
        // object.
        graf.setOsaY(osaY);
        for(int i=0;i<app_fps.length;i++){
            app_fps[i] = 0;
            app_fps_proc[i] = 0;
        }
    }

    /**
     * Forwards the choice to osaX and to the file reader, so the axis and the file handling use
     * the same setting.
     */
    public void setJazykVolba(int jazykVolba) {
        this.jazykVolba = jazykVolba;
        this.osaX.setJazykVolba(jazykVolba);
        this.soubory.setJazykVolba(jazykVolba);
    }

    public void setGrafMS(GrafMS grafMS){
        this.grafMS = grafMS;
    }

    private void initComponents (){
        setLayout(new BorderLayout());
    }

    /**
     * Order matters here: nulovaniPoli must run before najdiMaximumProGraf, because the scale is
     * computed from the shown lists, and the scale must exist before kresliPrubeh passes maxUplneY
     * on. Apart from setColor, nothing is drawn on g here; the method only hands data to graf,
     * osaX and osaY and updates the labels.
     */
    public void kresliGraf(Graphics g){
        g.setColor(Color.black);

        nulovaniPoli();
        najdiMaximumProGraf();

        graf.setPole1(pole1);
        graf.setPole2(pole2);
        graf.setPole3(pole3);
        graf.setPole4(pole4);
        graf.setBarva1(barva1);
        graf.setBarva2(barva2);
        graf.setBarva3(barva3);
        graf.setBarva4(barva4);

        popisOs(g);
        // Each call overwrites graf's single-series fields and osaY's average settings, so
        // afterwards they hold the values of the last visible series.
        if(MainFrame.viditelnost[0])kresliPrubeh(g,barva1,pole1,maxUplneY);
        if(MainFrame.viditelnost[1])kresliPrubeh(g,barva2,pole2,maxUplneY);
        if(MainFrame.viditelnost[2])kresliPrubeh(g,barva3,pole3,maxUplneY);
        if(MainFrame.viditelnost[3])kresliPrubeh(g,barva4,pole4,maxUplneY);

        // A visible series shows its figures in its own colour, while a hidden one shows "0" in
        // black. In minMaxAvg, index 0 is min, 1 is max and 2 is avg; app_fps is indexed by the
        // card number.
        if(MainFrame.viditelnost[0]){
            labelMinHodnota1.setText(minMaxAvg1[0]+"");
            labelAvgHodnota1.setText(minMaxAvg1[2]+"");
            labelMaxHodnota1.setText(minMaxAvg1[1]+"");
            labelMaxHodnotaMS_1.setText(app_fps[1] + "");
            labelMaxHodnotaMS_proc1.setText(app_fps_proc[1] + "%");
            labelMinHodnota1.setForeground(barva1);
            labelAvgHodnota1.setForeground(barva1);
            labelMaxHodnota1.setForeground(barva1);
            labelMaxHodnotaMS_1.setForeground(barva1);
            labelMaxHodnotaMS_proc1.setForeground(barva1);
        }else{
            labelMinHodnota1.setText("0");
            labelAvgHodnota1.setText("0");
            labelMaxHodnota1.setText("0");
            labelMaxHodnotaMS_1.setText("0");
            labelMaxHodnotaMS_proc1.setText("0");
            labelMinHodnota1.setForeground(Color.BLACK);
            labelAvgHodnota1.setForeground(Color.BLACK);
            labelMaxHodnota1.setForeground(Color.BLACK);
            labelMaxHodnotaMS_1.setForeground(Color.BLACK);
            labelMaxHodnotaMS_proc1.setForeground(Color.BLACK);
        }
        if(MainFrame.viditelnost[1]){
            labelMinHodnota2.setText(minMaxAvg2[0]+"");
            labelAvgHodnota2.setText(minMaxAvg2[2]+"");
            labelMaxHodnota2.setText(minMaxAvg2[1]+"");
            labelMaxHodnotaMS_2.setText(app_fps[2] + "");
            labelMaxHodnotaMS_proc2.setText(app_fps_proc[2] + "%");
            labelMinHodnota2.setForeground(barva2);
            labelAvgHodnota2.setForeground(barva2);
            labelMaxHodnota2.setForeground(barva2);
            labelMaxHodnotaMS_2.setForeground(barva2);
            labelMaxHodnotaMS_proc2.setForeground(barva2);
        }else{
            labelMinHodnota2.setText("0");
            labelAvgHodnota2.setText("0");
            labelMaxHodnota2.setText("0");
            labelMaxHodnotaMS_2.setText("0");
            labelMaxHodnotaMS_proc2.setText("0");
            labelMinHodnota2.setForeground(Color.BLACK);
            labelAvgHodnota2.setForeground(Color.BLACK);
            labelMaxHodnota2.setForeground(Color.BLACK);
            labelMaxHodnotaMS_2.setForeground(Color.BLACK);
            labelMaxHodnotaMS_proc2.setForeground(Color.BLACK);
        }
        if(MainFrame.viditelnost[2]){
            labelMinHodnota3.setText(minMaxAvg3[0]+"");
            labelAvgHodnota3.setText(minMaxAvg3[2]+"");
            labelMaxHodnota3.setText(minMaxAvg3[1]+"");
            labelMaxHodnotaMS_3.setText(app_fps[3] + "");
            labelMaxHodnotaMS_proc3.setText(app_fps_proc[3] + "%");
            labelMinHodnota3.setForeground(barva3);
            labelAvgHodnota3.setForeground(barva3);
            labelMaxHodnota3.setForeground(barva3);
            labelMaxHodnotaMS_3.setForeground(barva3);
            labelMaxHodnotaMS_proc3.setForeground(barva3);
        }else{
            labelMinHodnota3.setText("0");
            labelAvgHodnota3.setText("0");
            labelMaxHodnota3.setText("0");
            labelMaxHodnotaMS_3.setText("0");
            labelMaxHodnotaMS_proc3.setText("0");
            labelMinHodnota3.setForeground(Color.BLACK);
            labelAvgHodnota3.setForeground(Color.BLACK);
            labelMaxHodnota3.setForeground(Color.BLACK);
            labelMaxHodnotaMS_3.setForeground(Color.BLACK);
            labelMaxHodnotaMS_proc3.setForeground(Color.BLACK);
        }
        if(MainFrame.viditelnost[3]){
            labelMinHodnota4.setText(minMaxAvg4[0]+"");
            labelAvgHodnota4.setText(minMaxAvg4[2]+"");
            labelMaxHodnota4.setText(minMaxAvg4[1]+"");
            labelMaxHodnotaMS_4.setText(app_fps[4] + "");
            labelMaxHodnotaMS_proc4.setText(app_fps_proc[4] + "%");
            labelMinHodnota4.setForeground(barva4);
            labelAvgHodnota4.setForeground(barva4);
            labelMaxHodnota4.setForeground(barva4);
            labelMaxHodnotaMS_4.setForeground(barva4);
            labelMaxHodnotaMS_proc4.setForeground(barva4);
        }else{
            labelMinHodnota4.setText("0");
            labelAvgHodnota4.setText("0");
            labelMaxHodnota4.setText("0");
            labelMaxHodnotaMS_4.setText("0");
            labelMaxHodnotaMS_proc4.setText("0");
            labelMinHodnota4.setForeground(Color.BLACK);
            labelAvgHodnota4.setForeground(Color.BLACK);
            labelMaxHodnota4.setForeground(Color.BLACK);
            labelMaxHodnotaMS_4.setForeground(Color.BLACK);
            labelMaxHodnotaMS_proc4.setForeground(Color.BLACK);
        }
    }

    /**
     * Resets the scale to 0, then raises it to the largest series maximum. An empty list yields a
     * max of -Double.MAX_VALUE, so it never wins; if no series has a positive max, poleNejvetsi
     * keeps the list it pointed to before. Example: maxima 40, 55, 30 and 0 give maxUplneY 55 with
     * poleNejvetsi = pole2.
     */
    public void najdiMaximumProGraf(){
        maxUplneY = 0;
        graf.setMaxUplneY(maxUplneY);

        if (pole1 != null) {
            minMaxAvg1 = najdiMaxMinAvg(pole1);
            osaY.setAvg1(minMaxAvg1[2]);
            if (minMaxAvg1[1] > maxUplneY) {
                maxUplneY = minMaxAvg1[1];
                poleNejvetsi = pole1;

                graf.setMaxUplneY(maxUplneY);
            }
        }
        if (pole2 != null) {
            minMaxAvg2 = najdiMaxMinAvg(pole2);
            osaY.setAvg2(minMaxAvg2[2]);
            if (minMaxAvg2[1] > maxUplneY) {
                maxUplneY = minMaxAvg2[1];
                poleNejvetsi = pole2;
                graf.setMaxUplneY(maxUplneY);
            }
        }
        if (pole3 != null) {
            minMaxAvg3 = najdiMaxMinAvg(pole3);
            osaY.setAvg3(minMaxAvg3[2]);
            if (minMaxAvg3[1] > maxUplneY) {
                maxUplneY = minMaxAvg3[1];
                poleNejvetsi = pole3;
                graf.setMaxUplneY(maxUplneY);
            }
        }
        if (pole4 != null) {
            minMaxAvg4 = najdiMaxMinAvg(pole4);
            osaY.setAvg4(minMaxAvg4[2]);
            if (minMaxAvg4[1] > maxUplneY) {
                maxUplneY = minMaxAvg4[1];
                poleNejvetsi = pole4;
                graf.setMaxUplneY(maxUplneY);
            }
        }
        // poleCisel is rebuilt from the winning series' length, e.g. 120 samples give 0..119.
        poleCisel.clear();
        for (int i = 0; i < poleNejvetsi.size(); i++) {
            poleCisel.add(i);
        }
    }


    /**
     * Later blocks override earlier ones, so the highest visible index decides. For example,
     * visibility {true,false,true,false} copies pole1 to pole3 (pole2 included, though hidden) and
     * clears pole4. When no flag is set, nothing is copied or cleared and the lists keep their
     * previous contents. Copying rather than sharing keeps the loaded *_k data intact when a shown
     * list is cleared.
     */
    public void nulovaniPoli(){
        if(MainFrame.viditelnost[0]==true){
            kopirovatPole(pole1_k,pole1);
            pole2.clear();
            pole3.clear();
            pole4.clear();
        }
        if(MainFrame.viditelnost[1]==true){
            kopirovatPole(pole1_k,pole1);
            kopirovatPole(pole2_k,pole2);
            pole3.clear();
            pole4.clear();
        }
        if(MainFrame.viditelnost[2]==true){
            kopirovatPole(pole1_k,pole1);
            kopirovatPole(pole2_k,pole2);
            kopirovatPole(pole3_k,pole3);
            pole4.clear();
        }
        if(MainFrame.viditelnost[3]==true){
            kopirovatPole(pole1_k,pole1);
            kopirovatPole(pole2_k,pole2);
            kopirovatPole(pole3_k,pole3);
            kopirovatPole(pole4_k,pole4);
        }
    }
    /**
     * Replaces cil's contents with zdroj's elements in the same order; zdroj itself is left
     * unchanged.
     */
    private void kopirovatPole(ArrayList<Double> zdroj, ArrayList<Double> cil){
        cil.clear();
        for (int i=0;i<zdroj.size();i++)
            cil.add(zdroj.get(i));
    }

    /**
     * Gives panel pixels per data unit, e.g. a 400 px panel and maxUplneY 80 give 5.0; vyska is
     * promoted to double, so the division is not truncated.
     */
    public void kresliPrubeh(Graphics g, Color barva, ArrayList<Double> pole, double maxUplneY){
        int vyska = getHeight(); //získáme výšku panelu
        double pomerVyska= vyska/maxUplneY; //výpočet poměru výška s ohledem na graf
        graf.setBarva(barva);
        graf.setPole(pole);
        graf.setMaxUplneY(maxUplneY);
        graf.setMinMaxAvg(najdiMaxMinAvg(pole));
        graf.setCaraTloustka(caraTloustka);

        // najdiMaxMinAvg is computed again here, so the average always matches the list passed in,
        // whichever series the minMaxAvg fields describe.
        avgOsy(g, najdiMaxMinAvg(pole)[2], pomerVyska, barva);
    }

    public void popisOs(Graphics g){
        // The x axis length comes from pole1 alone, whatever other series are shown.
        osaX.setPole_size(pole1.size());
    }

    /**
     * Hands osaY the average line's data: the value, the pixels-per-unit ratio, the colour, the
     * thickness and the current panel height.
     */
    public void avgOsy(Graphics g, double avg, double pomer, Color barva){
        osaY.setAvg(avg);
        osaY.setPomer(pomer);
        osaY.setBarva(barva);
        osaY.setCaraTloustka(caraTloustka);
        osaY.setVyskaPredana(getHeight());
    }


    /**
     * One pass gathers min, max and sum, and the average is rounded to one decimal. Example: 1, 2,
     * 2 sum to 5, 5/3 = 1.667, times 10 rounds to 17, giving 1.7. For an empty list, min stays
     * Double.MAX_VALUE, max stays -Double.MAX_VALUE and 0/0 is NaN, which Math.round turns into 0,
     * so avg is 0.0.
     */
    public double[] najdiMaxMinAvg(ArrayList<Double> pole){
        double[] vysledek = new double[3];
        double max = -Double.MAX_VALUE, min = Double.MAX_VALUE, avg = 0;

        for(int i=0;i<pole.size();i++){
            if(pole.get(i)>max){
                max = pole.get(i);
            }
            if(pole.get(i)<min){
                min = pole.get(i);
            }
            avg = avg + pole.get(i);
        }
        vysledek[0] = min;
        vysledek[1] = max;
        vysledek[2] = Math.round(10.0*(avg/pole.size()))/10.0;
        return vysledek;
    }

    /**
     * Needs at least two frame entries and at least as many timestamps as frame entries, or the
     * get calls throw. The last timestamp is the run length in ms. Average FPS is the
     * second-to-last frame value divided by that length in seconds, e.g. 600 / (10000/1000) = 60.
     */
    public void vypocetMS(int cislo){
        //nastavení časové osy
        osaX.setCas_celkem((MStime.get(MStime.size()-1))); //v ms konec měření
        double avgFps = (MSframe.get(MSframe.size() - 2))/(MStime.get(MStime.size()-1)/1000);
        //vytvoření rozestupů pro graf MS
        MS_rozestupy.clear();
        for (int i=0;i< MSframe.size()-1;i++){
            MS_rozestupy.add(Math.abs(MStime.get(i)-MStime.get(i+1)));
        }

        // After sorting ascending, only indices strictly above 0.75 times n count: with n = 8 gaps
        // only index 7 qualifies, and with n = 10 indices 8 and 9 do. Below 5 gaps no index
        // qualifies, so pocet stays 0, the average becomes 0/0 = NaN, and Math.round later turns
        // the FPS into 0.
        Collections.sort(MS_rozestupy); double prumerMaxPeriod = 0;
        int pocet = 0;
        //průměr nejdelších rozestupů (horní čtvrtina seřazeného souboru)
        for(int i=0;i< MS_rozestupy.size(); i++){
            if(i>0.75*MS_rozestupy.size() && i<1.00*MS_rozestupy.size()){
                prumerMaxPeriod = prumerMaxPeriod + MS_rozestupy.get(i);
                pocet ++;
            }
        }
        prumerMaxPeriod = prumerMaxPeriod/pocet;

        // Gives the FPS at the longest gaps: an average gap of 40 ms gives 1000/40 = 25.0.
        double mezivysledek = (1/prumerMaxPeriod)*1000; //zjištění FPS
        app_fps[cislo] = Math.round(mezivysledek*10)/10.0;
        // Expresses that FPS as a percentage of the average FPS, rounded to one decimal: 25 / 60 =
        // 0.41667, times 100 = 41.667, rounded to 41.7.
        app_fps_proc[cislo] = app_fps[cislo] / avgFps * 1000 / 1000.0;
        app_fps_proc[cislo] = app_fps_proc[cislo] * 100; //převod na procenta z celkovýho počtu
        app_fps_proc[cislo] = Math.round(app_fps_proc[cislo]*10)/10.0;

        // The shared MainFrame list keeps only the value of the card computed most recently.
        MainFrame.app_fps.clear();
        MainFrame.app_fps.add(app_fps[cislo]);
    }

    @Override
    protected void paintComponent(Graphics g){
        super.paintComponent(g);
        kresliGraf(g);
    }

    /**
     * A cisloKarty of 1-4 chooses which *_k list receives the series, and any other value does
     * nothing. The same path is read a second time for frame/time data. vypocetMS runs only when
     * that reader returns true; otherwise the card keeps its previous FPS figures.
     */
    public void napln(String parametry, int cisloKarty) throws FileNotFoundException {
        if(cisloKarty==1){
            soubory.cteniZeSouboru(pole1_k,parametry,cisloKarty);
            if(soubory.cteniZeSouboruMS(new File(parametry),1,MSframe,MStime,MSvse)){
                vypocetMS(cisloKarty);
            }
            repaint();
        }
        if(cisloKarty==2){
            soubory.cteniZeSouboru(pole2_k,parametry,cisloKarty);
            if(soubory.cteniZeSouboruMS(new File(parametry),2,MSframe,MStime,MSvse)){
                vypocetMS(cisloKarty);
            }
            repaint();
        }
        if(cisloKarty==3){
            soubory.cteniZeSouboru(pole3_k,parametry,cisloKarty);
            if(soubory.cteniZeSouboruMS(new File(parametry),3,MSframe,MStime,MSvse)){
                vypocetMS(cisloKarty);
            }
            repaint();
        }
        if(cisloKarty==4){
            soubory.cteniZeSouboru(pole4_k,parametry,cisloKarty);
            if(soubory.cteniZeSouboruMS(new File(parametry),4,MSframe,MStime,MSvse)){
                vypocetMS(cisloKarty);
            }
            repaint();
        }
    }
    //cesta[0] - soubor s průběhem, cesta[1] - soubor s MS daty
    public void napln_(File[] cesta, int cisloKarty) throws FileNotFoundException {
        if(cisloKarty==1){
            soubory.cteniZeSouboru_(pole1_k,cesta[0],cisloKarty);
            soubory.cteniZeSouboruMS_(cesta[1],1,MSframe,MStime,MSvse);
            vypocetMS(cisloKarty);
            repaint();
        }
        if(cisloKarty==2){
            soubory.cteniZeSouboru_(pole2_k,cesta[0],cisloKarty);
            soubory.cteniZeSouboruMS_(cesta[1],2,MSframe,MStime,MSvse);
            vypocetMS(cisloKarty);
            repaint();
        }
        if(cisloKarty==3){
            soubory.cteniZeSouboru_(pole3_k,cesta[0],cisloKarty);
            soubory.cteniZeSouboruMS_(cesta[1],3,MSframe,MStime,MSvse);
            vypocetMS(cisloKarty);
            repaint();
        }
        if(cisloKarty==4){
            soubory.cteniZeSouboru_(pole4_k,cesta[0],cisloKarty);
            soubory.cteniZeSouboruMS_(cesta[1],4,MSframe,MStime,MSvse);
            vypocetMS(cisloKarty);
            repaint();
        }
    }

    /**
     * Schedules a repaint, which reruns kresliGraf with the current visibility flags, colours and
     * thickness.
     */
    public void refresh(){
        repaint();
    }
}
