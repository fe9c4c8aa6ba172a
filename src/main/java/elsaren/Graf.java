/*
 * Draws up to four number series as line graphs on one panel, each in its own colour and all on
 * one vertical scale set by maxUplneY. Callers pass in the lists, colours, line thickness, scale
 * top and an OsaY through the setters. Each repaint then goes through paintComponent and
 * nastavViditelnost to kresliPrubeh, once for every series whose MainFrame.viditelnost flag is
 * set. kresliPrubeh first draws the series average as a horizontal line and passes the average and
 * scale to OsaY, then joins neighbouring points and marks the minimum with a dot.
 */
package elsaren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class Graf extends JPanel {
    private int odsazeniL = 40;
    private Color barva;
    
    private ArrayList<Double> pole_akt;
    private ArrayList<Double> pole1;
    private ArrayList<Double> pole2;
    private ArrayList<Double> pole3;
    private ArrayList<Double> pole4;
    private double maxUplneY;
    /**
     * Holds min, max and average in that order, as najdiMaxMinAvg returns them; kresliPrubeh
     * overwrites it on every segment, so a value set through setMinMaxAvg is replaced at the next
     * paint.
     */
    private double[] minMaxAvg = new double[3];
    
    private int caraTloustka;
    private Color barva1;
    private Color barva2;
    private Color barva3;
    private Color barva4;
    
    /**
     * Gets the average and the vertical scale while painting, so it must be set before the panel
     * is first painted.
     */
    private OsaY osaY;
    
    public Graf() {
    initComponents();
    }
    
    public void setOsaY(OsaY osaY){
        this.osaY=osaY;
    }
    public void setPole1(ArrayList<Double> pole1){
        this.pole1=pole1;
    }
    public void setPole2(ArrayList<Double> pole2){
        this.pole2=pole2;
    }
    public void setPole3(ArrayList<Double> pole3){
        this.pole3=pole3;
    }
    public void setPole4(ArrayList<Double> pole4){
        this.pole4=pole4;
    }
    public void setBarva1(Color barva1){
        this.barva1=barva1;
    }
    public void setBarva2(Color barva2){
        this.barva2=barva2;
    }
    public void setBarva3(Color barva3){
        this.barva3=barva3;
    }
    public void setBarva4(Color barva4){
        this.barva4=barva4;
    }
    public void setCaraTloustka(int caraTloustka){
    this.caraTloustka=caraTloustka;
    }
    
    public void setMinMaxAvg(double[] minMaxAvg){
    this.minMaxAvg= minMaxAvg;
    }
        
    public void setBarva(Color barva){
    this.barva=barva;
    }
    
    public void setMaxUplneY(double maxUplneY){
    this.maxUplneY= maxUplneY;
    }
  
    public void setPole(ArrayList<Double> pole){
    pole_akt=pole;
    }
    
    /**
     * A series needs at least two values for any segment to be drawn; an empty list draws only the
     * average line, at value 0.
     */
    public void kresliPrubeh(Graphics g, Color barva,ArrayList<Double> pole,double maxUplneY) {
        Graphics2D g2 = (Graphics2D) g;
        //rozmery grafu
        int sirka = (int) Math.round(this.getWidth() * 0.9);
        int vyska = this.getHeight();
        //Dycky tahne poslendi hodnotau prvni pro koncovej
        double posunHor = (double) sirka / pole.size();
        double odstupHor1 = 0;
        double odstupHor2 = posunHor;
        // Pixels per unit: height 300 and maxUplneY 150 give 2, so the value 50 gets Y = 300 - 100
        // + 10 = 210.
        double pomerVyska = (vyska / (maxUplneY));
        avgOsy(g,najdiMaxMinAvg(pole)[2],pomerVyska,barva);
        osaY.setAvg(najdiMaxMinAvg(pole)[2]);
        for (int i = 0; i < pole.size() - 1; i++) {
            //vypocita souradnice - Graficky je 0 v rohu kde ma byt 0 v y -> nahore
            int Y1 = (int) (this.getHeight() - (pole.get(i) * pomerVyska) +10);
            int Y2 = (int) (this.getHeight() - (pole.get(i+1) * pomerVyska)+10);
            g.setColor(barva);
            g2.setStroke(new BasicStroke(caraTloustka));
            
            // Antialiasing is on only around each draw call, so other drawing on the same Graphics
            // stays unsmoothed.
            if (MainFrame.lineAA){
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);                 
            } 
            g2.drawLine(odsazeniL +(int) odstupHor1, Y1, odsazeniL +(int) odstupHor2, Y2);
            if (MainFrame.lineAA){
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);                 
            }
            
            minMaxAvg=najdiMaxMinAvg(pole);
            if (pole.get(i)==minMaxAvg[0]){ 
                // Offset a and diameter b = 2a centre the dot on the point; thickness 1 is doubled
                // to a = 4, b = 8, the same as thickness 2.
                int [] souradnice={2*caraTloustka,4*caraTloustka}; //a,b
                if (caraTloustka==1){
                    souradnice[0]=souradnice[0]*2;
                    souradnice[1]=souradnice[1]*2;
                }
                if (MainFrame.lineAA){
                  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                      RenderingHints.VALUE_ANTIALIAS_ON);                 
                  }
                g.fillOval(odsazeniL +(int) odstupHor1 - souradnice[0], Y1- souradnice[0],souradnice[1],souradnice[1]);
                if (MainFrame.lineAA){
                  g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_OFF);                 
                }
            }
            odstupHor1 += posunHor;
            odstupHor2 = odstupHor1 + posunHor;
        }
    }      
    
    /**
     * Draws the average line from x = 30 to 1/25 of the width short of the right edge, one unit
     * thinner than the curve; thickness 1 gives a zero-width stroke, the thinnest line.
     */
    public void avgOsy(Graphics g, double avg,double pomer,Color barva) {
        Graphics2D g2 = (Graphics2D) g;
        //vypocita souradnice - Graficky je 0 v rohu kde ma byt 0 v y -> nahore
        int Y1 = (int) (this.getHeight() - (avg *pomer) +10); 
        osaY.setPomer(pomer);
        g.setColor(barva);
        g2.setStroke(new BasicStroke(caraTloustka-1));
        g2.drawLine(odsazeniL - 10, Y1,this.getWidth()-this.getWidth()/25 , Y1);    
    }
    
    /**
     * Series are painted in order from 1 to 4, so a later one is drawn over earlier ones; each
     * visible slot needs its list set.
     */
    public void nastavViditelnost(Graphics g){
        if (MainFrame.viditelnost[0]){
            kresliPrubeh(g,barva1,pole1,maxUplneY);
        }
        if (MainFrame.viditelnost[1]){
            kresliPrubeh(g,barva2,pole2,maxUplneY);
        }
        if (MainFrame.viditelnost[2]){
            kresliPrubeh(g,barva3,pole3,maxUplneY);
        }
        if (MainFrame.viditelnost[3]){
            kresliPrubeh(g,barva4,pole4,maxUplneY);
         }
    }
        
   
    /**
     * Returns {min, max, average}, with the average rounded to one decimal: 1, 2 and 4 sum to 7,
     * giving 2.333 and then 2.3. An empty list gives Double.MAX_VALUE as min and -Double.MAX_VALUE
     * as max; its average is 0.0, because Math.round of NaN is 0.
     */
    public double[] najdiMaxMinAvg(ArrayList<Double> pole){
        double[] vysledek = new double[3];      
        double max=-Double.MAX_VALUE;
        double min=Double.MAX_VALUE;
        double avg=0;
        for (int i =0;i<pole.size();i++){           
            if (pole.get(i)>max){
                max=pole.get(i);
            }
            if (pole.get(i)<min){
                min=pole.get(i);
            }
            avg=avg+pole.get(i);           
        }
        vysledek[0]=min;
        vysledek[1]=max;
        vysledek[2]=Math.round(10*(avg/pole.size()))/10.0;
        
    return vysledek;
    }

    @Override
    protected void paintComponent(Graphics g) {
        // Clearing the background first keeps earlier curves from staying on screen.
        super.paintComponent(g);
        nastavViditelnost(g);
    }        
  
    
    private void initComponents() {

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
}
