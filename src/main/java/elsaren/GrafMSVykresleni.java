/*
 * A Swing panel that plots a series of samples as a blue polyline, can lay a sparser red series
 * over it, and marks one reference value and up to two user-chosen levels as horizontal lines,
 * with a min/max/reference summary box in the corner. setData stores the arrays and rebuilds the
 * sparse overlay array before repainting. paintComponent recomputes the plot width and height and
 * then draws in a fixed order: main series, overlay, user lines, summary. Zoom and the scroll
 * methods only change the zoom factor and the first drawn sample index, which are shared with
 * osaX, and then repaint. Mouse movement and clicks add or remove the user lines when that mode is
 * enabled.
 */
package elsaren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class GrafMSVykresleni extends JPanel {

    //udaje a promenne
    ArrayList<Double> prubeh = new ArrayList<Double>();		//pole s prubehem
    private int caraTloustka = 3;			//parametr tloustky g cary
    private int odsazeniL = 20;				//z leva - okraj (grafu)
    /**
     * Pixels reserved at the bottom. With y = height - v*pomerVyska + 10 - 30 and vyska = height -
     * 30, a value of 0 lands at height-20 and a value equal to max lands at y = 10.
     */
    private int OMEZENI_ZOBRAZOVACI_OBLASTI = 30;
    private OsaX_MS osaX = new OsaX_MS();	//parametr osy X v grafu
    private OsaY_MS osaY = new OsaY_MS();	//parametr osy Y v grafu

    private double max;
    private double min;
    private double app_fps;

    private int pocetHodnot;			//pocet zobrazenych hodnot
    private int sirka;               //parametr sirky okna v grafu
    private int vyska;               //parametr vysky

    private int zoom = 1;           //default 1x zoom  ZOOM
    /**
     * Index of the first sample drawn. Samples before it are skipped, so the plot scrolls left.
     */
    private int posun = 0;          //velikost posuvu po ose X ZOOMEM, pouze pro data viz níže
    private int posun_sl = 0;       //posun ovladaný suvníkem
    /**
     * Only column 1 of each row is plotted. The whole array also goes to osaX.
     */
    private double[][] pole_vse;      //pole se vsemi daty
    /**
     * Sparse copy of prubeh placed along pole_vse's indices. A value of -1 means no overlay point
     * at that index.
     */
    private double[] pole_prubeh;     //pole pro prubeh
    private int pocetHodnotPrubeh;


    private boolean rozestupyEnabled = false;     // povoleni vykreslovani rozestupu
    private boolean prubehEnabled = true;

    /**
     * Data-space values of up to two user lines. A left click adds one and a right click removes
     * the last one.
     */
    ArrayList<Double> cary = new ArrayList<Double>();
    /**
     * Pixels per data unit. It is set while painting and reused by the click handler to turn a
     * mouse y back into a value.
     */
    double pomerVyska;

    public GrafMSVykresleni() {
        initComponents();
    }

    public void setCasove_meritko(double casove_meritko) {
        osaX.setCasove_meritko(casove_meritko);
        // Passes whatever pocetHodnot holds now, which is 0 until setData has run.
        osaX.setPocetHodnot(pocetHodnot);
    }

    /**
     * Painting reads pole_vse and pole_prubeh, so this needs to run before the panel paints real
     * data.
     */
    public void setData(double[][] pole_vse, ArrayList<Double> prubeh, double min, double max, int pocetHodnot, double app_fps) {
        this.pole_vse = pole_vse;
        this.prubeh = prubeh;
        this.max = max;
        this.min = min;
        this.pocetHodnot = pocetHodnot;
        this.app_fps = app_fps;

        osaX.setPole_vse(pole_vse);
        // Must come after the fields above are assigned, because the conversion reads pole_vse,
        // prubeh and pocetHodnot.
        this.konverzePrubehu();
        repaint();
    }

    public OsaX_MS getOsaX() {
        return osaX;
    }

    public OsaY_MS getOsaY() {
        return osaY;
    }

    /**
     * krok is the integer quotient of rows per overlay value. With 1000 rows and 10 values, krok =
     * 100, so index 100 gets prubeh[0], index 200 gets prubeh[1], and so on. Every other index
     * gets -1, and the array length is pocetHodnot.
     */
    public void konverzePrubehu() {
        int krok = Math.round(this.pole_vse.length / this.prubeh.size());	//normalizace
        int krok_p = krok;
        int j = 0;
        pocetHodnotPrubeh = prubeh.size();
        pole_prubeh = new double[this.pocetHodnot];
        for (int i = 0; i < this.pole_vse.length; i++) {

            if (i == krok_p) {
                // After the break, the later entries keep Java's default 0.0 instead of -1.
                if (j == this.prubeh.size()) {
                    pole_prubeh[i] = -1;
                    break;
                } //prerusuje cyklus a nejede tak do konce 
                else {
                    pole_prubeh[i] = this.prubeh.get(j);
                    j++;
                    krok_p += krok;
                }
            } else {
                pole_prubeh[i] = -1;
            } //priravní do pole values s krokem velikost okna prubehu
        }	//for
    }

    /**
     * Doubles the zoom with no upper limit. paintComponent multiplies the plot width by it, so at
     * 2x only the left half of the data fits the panel.
     */
    public int ZoomIn(JLabel label) {
        zoom *= 2;
        osaX.setZoom(zoom);
        label.setText("" + zoom + " x");
        repaint();
        return zoom;
    }

    /**
     * Halves the zoom only from 2x or more, so it never goes below 1.
     */
    public int ZoomOut(JLabel label) {
        if (zoom >= 2) {
            zoom /= 2;
            osaX.setZoom(zoom);
            label.setText("" + zoom + " x");
            repaint();
        }
        // At 1x the whole series fits, so the scroll offset goes back to the start.
        if (zoom == 1) {
            posun = 0;
            osaX.setPosun(posun);
            repaint();
        }
        return zoom;
    }

    /**
     * Steps left by pocetHodnot/1000 rounded, for example 5 samples when pocetHodnot is 5000. It
     * only steps while that much offset remains.
     */
    public void vlevo() {
        if (posun >= (this.pocetHodnot / 1000.0)) {
            posun = (int) (posun - Math.round((this.pocetHodnot / 1000.0)));
            osaX.setPosun(posun);
        }
        repaint();
    }

    /**
     * Steps right by the same rounded thousandth of pocetHodnot, as long as posun has not passed
     * pocetHodnot.
     */
    public void vpravo() {
        if (posun <= this.pocetHodnot) {
            posun = (int) (posun + Math.round((this.pocetHodnot / 1000.0)));
            osaX.setPosun(posun);
            repaint();
        }
    }

    /**
     * Treats the slider value as a position out of 1000 steps and rebuilds posun by repeated
     * single steps. With pocetHodnot 5000 and cislo 300, moving forward gives 0 + 300*5 = 1500.
     * Moving back starts at 5000 and takes 700 left steps, which also gives 1500.
     */
    public void posunSl(int cislo) {
        if (cislo >= posun_sl) {
            posun = 0;
            for (int i = 0; i < cislo; i++) {
                vpravo();
                posun_sl = cislo;
            }
        } else if (cislo < posun_sl) {
            // Starts from the far end so that the left steps count down from 1000.
            posun = (int) (1000 * Math.round(pocetHodnot / 1000.0));
            for (int i = cislo; i < 1000; i++) {
                vlevo();
                posun_sl = cislo;
            }
        }
        // Slider at zero always snaps to the first sample.
        if (cislo == 0) {
            posun = 0;
            osaX.setPosun(posun);
            repaint();
        }
    }

    /**
     * Draws the overlay as segments between an entry of pole_prubeh and the entry krok indices
     * later. Each overlay point gets sirka/pocetHodnotPrubeh pixels of width.
     */
    public void kresliPrubeh(Graphics g, Color barva, ArrayList<Double> pole, double maxUplneY) {
        Graphics2D g2 = (Graphics2D) g;
        double posunHor = sirka / (double) pocetHodnotPrubeh;

        double odstupHor1 = 0.0; // horizontalni posun OD X1
        double odstupHor2 = posunHor; // horizontalni posun DO X2

        // 600=vyska, max=100 => 1px=0,167
        pomerVyska = vyska / maxUplneY;
        // osaY receives the same scale so its labels line up with the plotted values.
        osaY.setPomer(pomerVyska);

        int krok = Math.round(this.pole_vse.length / this.prubeh.size());	//normalizace

        for (int i = posun; i < pole_prubeh.length - krok; i++) {
            g.setColor(barva);
            g2.setStroke(new BasicStroke(caraTloustka));

            // A segment is drawn only from a non-negative start to a positive end, so -1 gaps and
            // trailing 0.0 entries produce no line.
            if (pole_prubeh[i] >= 0 && ((i + krok) <= pole_prubeh.length) && pole_prubeh[i + krok] > 0) {

                int Y1 = (int) ((getHeight() - pole_prubeh[i] * pomerVyska) + 10);
                //zvednuto + 10 aby necaikalo zahlavi a rozhrani
                int Y2 = (int) ((getHeight() - pole_prubeh[i + krok] * pomerVyska) + 10);

                Y1 = Y1 - OMEZENI_ZOBRAZOVACI_OBLASTI;
                Y2 = Y2 - OMEZENI_ZOBRAZOVACI_OBLASTI;

                if(MainFrame.lineAA)
                 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g2.drawLine(odsazeniL + (int) Math.round(odstupHor1), Y1, odsazeniL + (int) Math.round(odstupHor2), Y2);
                // Antialiasing is switched back off after each segment so that later drawing on
                // this Graphics is not affected.
                if(MainFrame.lineAA)
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

                // x moves only after a drawn segment, so the overlay segments sit side by side,
                // one slot each.
                odstupHor1 += posunHor;
                odstupHor2 = odstupHor1 + posunHor;
            }
        }
    }

    /**
     * Draws each pair of neighbouring samples as a 1px segment, advancing sirka/pocetHodnot pixels
     * per sample. For example, with height 330 and max 60, pomerVyska is 5, and a value of 30 maps
     * to 330-150+10-30 = 160.
     */
    public void kresliMS(Graphics g, Color barva, double maxUplneY) {
        Graphics2D g2 = (Graphics2D) g;

        // 600=vyska, max=100 => 1px=0,167
        pomerVyska = vyska / max;
        double posunHor = sirka / (double) pocetHodnot;

        double odstupHor1 = 0.0; // horizontalni OD X1
        double odstupHor2 = posunHor;		// horizontalni DO X2

        // Starting at posun makes the first visible sample appear at the left margin.
        for (int i = posun; i < this.pole_vse.length - 1; i++) {

            int Y1 = (int) ((getHeight() - pole_vse[i][1] * pomerVyska) + 10);

            //zvednuto + 10 aby necaikalo zahlavi a rozhrani
            int Y2 = (int) ((getHeight() - pole_vse[i + 1][1] * pomerVyska) + 10);

            Y1 = Y1 - OMEZENI_ZOBRAZOVACI_OBLASTI;
            Y2 = Y2 - OMEZENI_ZOBRAZOVACI_OBLASTI;

            g.setColor(barva);
            g2.setStroke(new BasicStroke(1));

            // cara, od, do
            g2.drawLine(odsazeniL + (int) Math.round(odstupHor1), Y1, odsazeniL + (int) Math.round(odstupHor2), Y2);

            odstupHor1 += posunHor;
            odstupHor2 = odstupHor1 + posunHor;

        }		//for

        g2.setStroke(new BasicStroke(caraTloustka));			//tloustka cary
        g2.setColor(new Color(0, 154, 201));
        g2.setStroke(new BasicStroke(2));
        // Full-width line at app_fps, using the same value-to-y mapping as the samples.
        g2.drawLine(0, (int) (getHeight() - app_fps * pomerVyska + 10) - OMEZENI_ZOBRAZOVACI_OBLASTI, getWidth(), (int) (getHeight() - app_fps * pomerVyska + 10) - OMEZENI_ZOBRAZOVACI_OBLASTI);

        osaY.setApp_fps(app_fps);
        // osaY gets one or two marker values; when there are none, both are reset to -1.
        if (cary.size() == 1) {
            osaY.setCara_1(cary.get(0));
        } else if (cary.size() == 2) {
            osaY.setCara_1(cary.get(0));
            osaY.setCara_2(cary.get(1));
        } else {
            osaY.setCara_1(-1);
            osaY.setCara_2(-1);
        }

    }

    /**
     * Draws a translucent yellow box 105x60 at the top right containing min, max and app_fps.
     */
    public void souhrn(Graphics g) {
        String minFps = "Min fps: ";
        String avgFps = "Real fps: ";
        String maxFps = "Max fps: ";

        Font font1 = new Font("Arial", Font.BOLD, 13);
        Font font2 = new Font("Arial", Font.PLAIN, 12);

        g.setFont(font2);
        g.setColor(new Color(255, 250, 0, 180));
        //x,y,sirka,vyska
        g.fillRoundRect(getWidth() - 105, 0, 105, 60, 7, 7);
        g.setColor(Color.black);

        Graphics2D g2 = (Graphics2D) g;
        if(MainFrame.textAA)
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.drawString(minFps, getWidth() - 100, 15);
        // Rounds to one decimal, so 23.456 becomes round(234.56)/10 = 23.5. app_fps is printed
        // unrounded.
        g.drawString(Double.toString(Math.round(min * 10.0) / 10.0), getWidth() - 40, 15);

        g.drawString(maxFps, getWidth() - 100, 30);
        g.drawString(Double.toString(Math.round(max * 10.0) / 10.0), getWidth() - 40, 30);
        if(MainFrame.textAA)
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        
        g2.setFont(font1);
        if(MainFrame.textAA)
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.drawString(avgFps, getWidth() - 100, 50);
        g.drawString(Double.toString(app_fps), getWidth() - 40, 50);
        if(MainFrame.textAA)
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        
    }

    void setRozestupy(boolean volba) {
        rozestupyEnabled = volba;
        // Turning the mode off drops all user lines and their axis markers.
        if (!volba) {
            cary.clear();
            osaY.setCara_2(-1);
            osaY.setCara_1(-1);
            repaint();
        }
    }

    void setPrubehPovolen(boolean volba) {
        prubehEnabled = volba;
        repaint();
    }

    /**
     * Draws a red horizontal guide at the cursor directly on screen; the guide is not stored, and
     * the next repaint removes it.
     */
    void rozestupy(Graphics g, MouseEvent evt) {
        if (rozestupyEnabled) {
            g.setColor(Color.red);

            Point zacatek = evt.getPoint();
            this.setCursor(new Cursor(Cursor.CROSSHAIR_CURSOR));
            if (evt.getButton() == MouseEvent.NOBUTTON) {
                // Repaints synchronously first so the guide from the previous cursor position is
                // cleared before the new one is drawn.
                paintImmediately(getVisibleRect());     //smaze caru z minule polohy
                g.drawLine(0, zacatek.y, this.getWidth(), zacatek.y);
            }

        } else {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);				//vraceni pocatecniho nastaveni
        // The width scales with zoom, so higher zoom spreads the same samples over more pixels
        // than the panel shows.
        sirka = (int) Math.round(getWidth() * 0.93) * zoom;			//odecteno grafOdsazeni 0.93 zabralo maximum a velikost je hlavne nastavovana rozlisenim!
        vyska = (getHeight() - OMEZENI_ZOBRAZOVACI_OBLASTI);

        // kresliMS sets pomerVyska, which the user-line loop below relies on.
        kresliMS(g, Color.blue, max);

        if (prubehEnabled) {
            kresliPrubeh(g, Color.red, prubeh, max);
        }

        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(new BasicStroke(2));
        for (int i = 0; i < cary.size(); i++) {
            g.setColor(new Color(0, 153, 0, 255));
            g.drawLine(0, (int) Math.round(getHeight() - cary.get(i) * pomerVyska) + 10 - OMEZENI_ZOBRAZOVACI_OBLASTI, getWidth(), (int) Math.round(getHeight() - cary.get(i) * pomerVyska) + 10 - OMEZENI_ZOBRAZOVACI_OBLASTI);
        }
        souhrn(g);
    }

    
    /**
     * Wires click and move handling and gives the panel a 400x300 preferred size that can grow
     * without limit.
     */
    @SuppressWarnings("unchecked")
  private void initComponents() {
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                formMouseClicked(evt);
            }
        });
        addMouseMotionListener(new java.awt.event.MouseMotionAdapter() {
            public void mouseMoved(java.awt.event.MouseEvent evt) {
                formMouseMoved(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE)
        );
    }
    private void formMouseMoved(java.awt.event.MouseEvent evt) {
        Graphics g = this.getGraphics();
        rozestupy(g, evt);
        g.dispose();
    }

    private void formMouseClicked(java.awt.event.MouseEvent evt) {
        if (rozestupyEnabled) {
            Graphics g = this.getGraphics();
            if (evt.getButton() == MouseEvent.BUTTON1 && cary.size() < 2) {
                Point zacatek = evt.getPoint();
                // Inverts the plot mapping: v = (height - y - 20)/pomerVyska. With height 330, y
                // 160 and pomerVyska 5, this gives (330-160-20)/5 = 30.
                cary.add(((this.getHeight() - zacatek.y + 10 - OMEZENI_ZOBRAZOVACI_OBLASTI) / pomerVyska));
                for (int i = 0; i < cary.size(); i++) {
                    // Faint grey preview; the repaint at the end redraws the stored lines in
                    // green.
                    g.setColor(new Color(50, 50, 50, 50));
                    g.drawLine(0, (int) Math.round(getHeight() - cary.get(i) * pomerVyska) + 10 - OMEZENI_ZOBRAZOVACI_OBLASTI, getWidth(), (int) Math.round(getHeight() - cary.get(i) * pomerVyska) + 10 - OMEZENI_ZOBRAZOVACI_OBLASTI);
                }
            }
            g.dispose();
            // A right click removes the newest line and clears the matching osaY marker, or both
            // markers if none remain.
            if (evt.getButton() == MouseEvent.BUTTON3 && cary.size() > 0) {
                cary.remove(cary.size() - 1);
                if (cary.size() == 1) {
                    osaY.setCara_2(-1);

                } else {
                    osaY.setCara_2(-1);
                    osaY.setCara_1(-1);
                }
            }
            this.repaint();
        }

    }

}
