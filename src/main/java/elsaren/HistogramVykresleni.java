/*
 * Draws one FPS histogram as bars in a panel: the caller sets the column count (shared with
 * HistogramCore), the {min, max, avg} array and the list of bins, and each repaint runs
 * kresliHistogram through paintComponent. Each bar is labelled with the rounded mean of its values
 * and its share of all values, and a yellow box in the top-right corner shows min, avg, max and
 * the MS level. setPOCET_SLOUPCU must come before setHistogram, because drawing reads exactly
 * POCET_SLOUPCU bins.
 */
package elsaren;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

/**
 * Trida pro vykresleni histogramu
 */
public class HistogramVykresleni extends javax.swing.JPanel {
    
	/**
	 * Promenna uchovavajici kopii histogramu
	 */
	private ArrayList<ArrayList<Double>> histogram1;
	
	/**
	 * Promenna pro urceni barvy sloupce, neni pouzita
	 */
	private Color barva;
	
	 /**
     * Promenna uchovavajici pocet sloupcu
     */
	private int POCET_SLOUPCU;
	private HistogramCore core = new HistogramCore();
	
	/**
	 * Pole pro minimum, maximum a prumer
	 */
	private double[] minMaxAvg = new double[3];
	
	/**
	 * Promenna uchovavajici procento MS level
	 */
	private double MSLevel;
    
	/**
	 * Konstruktor
	 */
    public HistogramVykresleni() {
    	initComponents();
    }
    
    /**
     * Nastaveni minMaxAvg
     * @param minMaxAvg
     */
    public void setMinMaxAvg(double[] minMaxAvg){
    	// Index 0 is the minimum, 1 the maximum and 2 the average; the bar colouring compares
    	// against 0 and 1.
    	this.minMaxAvg = minMaxAvg;
    }
    
    /**
     * Metoda pro nastaveni poctu sloupcu
     * @param POCET_SLOUPCU
     */
    public void  setPOCET_SLOUPCU(int POCET_SLOUPCU){
        this.POCET_SLOUPCU = POCET_SLOUPCU;
       core.setPOCET_SLOUPCU(POCET_SLOUPCU);
    }
    
    /**
     * Metoda pro update histogramu
     * @param histogram
     */
    public void  setHistogram(ArrayList<ArrayList<Double>> histogram){
    	// Stores the caller's list itself, so whatever it holds at the next repaint is what gets
    	// drawn.
    	histogram1 = histogram;
    	repaint();
    }
    
    
    /**
     * Metoda, co se stara o kresleni histogramu
     * @param g 
     */
    public void kresliHistogram(Graphics g){
    	// Reset on each paint, because the value is summed again over the bars.
    	MSLevel = 0;
        if(histogram1 == null) return;
        g.setColor(Color.black); 
        double maximalniVyska = 0;
        double procenta;
        for(int i=0; i<POCET_SLOUPCU; i++){
            if(histogram1.get(i).size()>maximalniVyska){
                maximalniVyska = histogram1.get(i).size();
            }
        }
        // Pixels per value: with a panel 360 high and a tallest bin of 50 values, this is 300/50 =
        // 6.
        double pomerVyska = ((double)(getHeight()-60)/maximalniVyska);
        // With width 560 and 15 columns each column is about 37.33 px wide; bar 2 then starts at
        // round(74.67)+4 = 79 and is round(28) = 28 px wide.
        double pomerSirka = (double)getWidth()/POCET_SLOUPCU;
        for(int i=0; i<POCET_SLOUPCU; i++){
            g.setColor(Color.black);
            // Share of all values, to one decimal: 12 of 80 values gives round(1000*0.15)/10 =
            // 15.0.
            procenta = core.procenta(histogram1.get(i), core.celkemHodnot(histogram1));
            String procenta2 = Double.toString(procenta);
            // An empty bin averages 0/0 = NaN, which Math.round turns into 0, so its label reads
            // 0.
            String srednihodnota = Integer.toString(core.avg(histogram1.get(i)));
            // A bin of 25 values at 6 px per value gives a 150 px bar; the -25 below puts its top
            // at 185, so its bottom sits 25 px above the panel edge, leaving room for the mean
            // label.
            int vyskaSloupce = (int) Math.round(getHeight()-histogram1.get(i).size()*pomerVyska);
            Graphics2D g2 = (Graphics2D)g;
            // Antialiasing is on only while text is drawn, and only when the static
            // MainFrame.textAA flag is set.
            if(MainFrame.textAA==true){
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                RenderingHints.VALUE_ANTIALIAS_ON);}
            g.drawString(srednihodnota, (int) Math.round(pomerSirka*i)+12, getHeight()-5);
            g.drawString(procenta2+"%", (int) Math.round(pomerSirka*i)+6, 20);
            if(MainFrame.textAA==true){
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                        RenderingHints.VALUE_ANTIALIAS_OFF);
            }
            // Bars whose rounded mean falls outside [min, max] are drawn black, and their
            // percentages add up to the MS level; the others are drawn dark green.
            if(Double.parseDouble(srednihodnota)<minMaxAvg[0] || Double.parseDouble(srednihodnota)>minMaxAvg[1]){
                MSLevel += Double.parseDouble(procenta2);
                g.setColor(Color.black);
                g.fillRect((int) Math.round(pomerSirka*i)+4, vyskaSloupce-25, (int) Math.round(pomerSirka*0.75), (int)Math.round(histogram1.get(i).size()*pomerVyska));
            }else{
            	g.setColor(new Color(0, 100, 0));
            	g.fillRect((int) Math.round(pomerSirka*i)+4, vyskaSloupce-25, (int) Math.round(pomerSirka*0.75), (int)Math.round(histogram1.get(i).size()*pomerVyska));
            	g.setColor(Color.black);
            }
            if(i>0){
                // Short vertical divider between the percentage labels of neighbouring columns.
                g.drawLine((int) Math.round(pomerSirka*i)-3, 5, (int) Math.round(pomerSirka*i)-3, 35);
            }
        }
    	String minFps = "Min fps: ";
        String avgFps = "Avg fps: ";
        String maxFps = "Max fps: ";
        // The MS level is the summed percentage rounded to a whole number.
        String MSLevelS = "MS level: " + Math.round(MSLevel) + " %";
        Font font1 = new Font("Arial", Font.BOLD, 13);
        Font font2 = new Font("Arial", Font.PLAIN, 12);
        g.setFont(font2);
        g.setColor(new Color(255, 250, 0, 180));
        g.fillRoundRect(getWidth()-105, 45, 105, 70, 7, 7);
        g.setColor(Color.black);
        Graphics2D g2 = (Graphics2D)g;
        if(MainFrame.textAA==true){
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g.drawString(minFps, getWidth()-100, 60);
        // Values are printed at x = width-40, to the right of their labels at width-100.
        g.drawString(Double.toString(minMaxAvg[0]), getWidth()-40, 60);
        g.drawString(avgFps, getWidth()-100, 75);
        g.drawString(Double.toString(minMaxAvg[2]), getWidth()-40, 75);
        g.drawString(maxFps, getWidth()-100, 90);
        g.drawString(Double.toString(minMaxAvg[1]), getWidth()-40, 90);
        if(MainFrame.textAA==true){
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                            RenderingHints.VALUE_ANTIALIAS_OFF);            
        }
        g2.setFont(font1);
        if(MainFrame.textAA==true){
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g2.drawString(MSLevelS, getWidth()-100, 110);
        
        
        if(MainFrame.textAA==true){
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        kresliHistogram(g);
    }
    
    
    /**
     * Metoda volana v konstruktoru
     */
    private void initComponents() {

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 300, Short.MAX_VALUE)
        );

    }
}
