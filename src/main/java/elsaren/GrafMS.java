/*
 * Shows frame-rate graphs for up to four recordings, each in its own tab. Each setCesta method
 * reads a curve list and frame-time lists through SouboryFunkce, builds a new GrafMSVykresleni and
 * a GrafMSKomplet around it, and runs vypocet. vypocet turns the frame times into frames per
 * second and passes them to that drawing object, and the method then puts the panel at its tab
 * index. Tabs must be filled in index order, since adding at index n needs n tabs already present;
 * setPocetTabu and odstranitTab remove them again. Jazyk supplies the window title and the
 * language index given to SouboryFunkce.
 */
package elsaren;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class GrafMS extends javax.swing.JFrame {

    private int pocetTabu;
    private GrafMSKomplet grafKomplet;
    /**
     * Replaced on every setCesta call; vypocet writes into whatever object this holds, so it is
     * assigned just before vypocet runs.
     */
    private GrafMSVykresleni vykresleni;
    private SouboryFunkce soubory = new SouboryFunkce();
    private File cesta;
    private String karta;
    /**
     * The constructor passes this value, 0, to SouboryFunkce; setJazyk later passes the Jazyk's
     * own index instead.
     */
    private int jazykVolba=0;
    private Jazyk jazyk = new Jazyk();
    
    private javax.swing.JTabbedPane jTabbedPane1;
    
    
    /**
     * initComponents runs first so that the tabbed pane exists; the title is entry 29 of the row
     * for the chosen language, and the window opens at the top-left corner of the screen.
     */
    public GrafMS(Jazyk jazyk) {
        initComponents();
        this.jazyk=jazyk;
        soubory.setJazykVolba(jazykVolba);
        this.setTitle(jazyk.getJazyk()[jazyk.getVolba()][29]);
        this.setLocation(0, 0);
    }
    
    public void setJazyk(Jazyk jazyk){
        this.jazyk=jazyk;
        soubory.setJazykVolba(jazyk.getVolba());
        this.setTitle(jazyk.getJazyk()[jazyk.getVolba()][29]);
    } 
    
    /**
     * Removes the tab only when the index is below the tab count; other indexes are ignored.
     */
    public void odstranitTab(int index){
    if (jTabbedPane1.getTabCount()>= index+1 ) jTabbedPane1.remove(index);}
    
    /**
     * Trims tabs from the end down to pocetTabu: with 4 tabs, pocetTabu 2 removes index 3 and then
     * index 2. Higher indexes go first so lower ones stay valid, and the count is read again
     * between removals; values other than 1, 2 or 3 remove nothing.
     */
    public void setPocetTabu(int pocetTabu) {
        this.pocetTabu = pocetTabu;
        if (jTabbedPane1.getTabCount() > pocetTabu) {
            if (pocetTabu == 3) {
                jTabbedPane1.remove(3);
                return;
            }
            if (pocetTabu == 2) {
                if (jTabbedPane1.getTabCount() == 4) {
                    jTabbedPane1.remove(3);
                }
                jTabbedPane1.remove(2);
                return;
            }
            if (pocetTabu == 1) {
                if (jTabbedPane1.getTabCount() == 4) {
                    jTabbedPane1.remove(3);
                }
                if (jTabbedPane1.getTabCount() == 3) {
                    jTabbedPane1.remove(2);
                }                
                jTabbedPane1.remove(1);
                return;
            }
            
        }
    }
   
    /**
     * Reads the curve and the frame times from the same path with slot 1 and builds the tab only
     * when both reads return true. With no tabs one is added at index 0; otherwise tab 0 keeps its
     * place and gets the new title and component.
     */
    public void setCesta1(String cesta,String karta,double app_fps){      
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>();
        boolean pr=soubory.cteniZeSouboru(prubeh,cesta,1);
        boolean ms=soubory.cteniZeSouboruMS(new File(cesta), 1,MSframe,MStime,MSvse);
        if (ms && pr){
            vykresleni=new GrafMSVykresleni();
            grafKomplet=new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(),vykresleni);
            grafKomplet.getHorni().setVykresleni(vykresleni);
            vypocet(MSframe, MStime, MSvse,prubeh,app_fps,1);          
            if (jTabbedPane1.getTabCount()==0) jTabbedPane1.add(grafKomplet,"Karta 1",0);
            jTabbedPane1.setTitleAt(0, karta);
            jTabbedPane1.setComponentAt(0, grafKomplet);
        }
    }
    
    /**
     * Like setCesta1, except that the curve comes from the first file and the frame times from the
     * second, so the array needs at least two entries.
     */
    public void setCesta1_(File[] cesta, String karta, double app_fps){
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>();       
        boolean pr= soubory.cteniZeSouboru_(prubeh, cesta[0],1);
        boolean ms= soubory.cteniZeSouboruMS_(cesta[1], 1,MSframe,MStime,MSvse);
        if (ms && pr) {
            vykresleni = new GrafMSVykresleni();
            grafKomplet = new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(), vykresleni);
            grafKomplet.getHorni().setVykresleni(vykresleni);
            vypocet(MSframe, MStime, MSvse,prubeh,app_fps,1);
            if (jTabbedPane1.getTabCount() == 0) {jTabbedPane1.add(grafKomplet, "Karta 1", 0);}
            jTabbedPane1.setTitleAt(0, karta);
            jTabbedPane1.setComponentAt(0, grafKomplet);
        }
    }
    
    /**
     * Reads both lists from one path with slot 1 and builds the tab whatever the reads return. Tab
     * 0 must already exist, because adding at index 1 to an empty pane throws
     * IndexOutOfBoundsException; with one tab a new tab is added, and with more, tab 1 is
     * replaced.
     */
    public void setCesta2(String cesta,String karta,double app_fps) {      
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>();
        soubory.cteniZeSouboru(prubeh, cesta, 1);
        soubory.cteniZeSouboruMS(new File(cesta), 1, MSframe, MStime, MSvse);
        vykresleni = new GrafMSVykresleni();
        grafKomplet=new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(),vykresleni);
        grafKomplet.getHorni().setVykresleni(vykresleni);
        vypocet(MSframe, MStime, MSvse,prubeh,app_fps,1);
        if (jTabbedPane1.getTabCount()<=1) jTabbedPane1.add(grafKomplet,"Karta 2",1);
        jTabbedPane1.setTitleAt(1, karta);
        jTabbedPane1.setComponentAt(1, grafKomplet); 
    }
    
     /**
      * Works like setCesta1_ for tab index 1, passing slot 2 to the readers and to vypocet; tab 0
      * must exist.
      */
     public void setCesta2_(File[] cesta, String karta, double app_fps) {
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>();  
        boolean pr= soubory.cteniZeSouboru_(prubeh, cesta[0],2);
        boolean ms= soubory.cteniZeSouboruMS_(cesta[1], 2,MSframe,MStime,MSvse);
        if (ms && pr) {
            vykresleni = new GrafMSVykresleni();
            grafKomplet = new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(), vykresleni);
            grafKomplet.getHorni().setVykresleni(vykresleni);
            vypocet(MSframe, MStime, MSvse,prubeh,app_fps,2);
            if (jTabbedPane1.getTabCount() <= 1) {jTabbedPane1.add(grafKomplet, "Karta 2", 1);}
            jTabbedPane1.setTitleAt(1, karta);
            jTabbedPane1.setComponentAt(1, grafKomplet);
        }
    }
    
    /**
     * Fills tab index 2 the way setCesta2 fills index 1, so tabs 0 and 1 must exist.
     */
    public void setCesta3(String cesta,String karta,double app_fps){      
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>();
        soubory.cteniZeSouboru(prubeh,cesta,1);
        soubory.cteniZeSouboruMS(new File(cesta), 1,MSframe,MStime,MSvse);
        vykresleni=new GrafMSVykresleni();
        grafKomplet=new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(),vykresleni);
        grafKomplet.getHorni().setVykresleni(vykresleni);
        vypocet(MSframe, MStime, MSvse,prubeh,app_fps,1);
        if (jTabbedPane1.getTabCount()<=2) jTabbedPane1.add(grafKomplet,"Karta 3",2);
        jTabbedPane1.setTitleAt(2, karta);
        jTabbedPane1.setComponentAt(2, grafKomplet);     
    }
    
    public void setCesta3_(File[] cesta, String karta, double app_fps){
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>();  
        boolean pr= soubory.cteniZeSouboru_(prubeh, cesta[0],3);
        boolean ms= soubory.cteniZeSouboruMS_(cesta[1], 3,MSframe,MStime,MSvse);
        if (ms && pr) {
            vykresleni = new GrafMSVykresleni();
            grafKomplet = new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(), vykresleni);
            grafKomplet.getHorni().setVykresleni(vykresleni);
            vypocet(MSframe, MStime, MSvse,prubeh,app_fps,3);          
            if (jTabbedPane1.getTabCount() <= 2) jTabbedPane1.add(grafKomplet, "Karta 3", 2);
            jTabbedPane1.setTitleAt(2, karta);
            jTabbedPane1.setComponentAt(2, grafKomplet);
        }
    }
    
    /**
     * Fills the last tab, index 3; tabs 0 to 2 must exist.
     */
    public void setCesta4(String cesta,String karta,double app_fps) {      
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>();
        soubory.cteniZeSouboru(prubeh, cesta, 1);
        soubory.cteniZeSouboruMS(new File(cesta), 1, MSframe, MStime, MSvse);
        vykresleni = new GrafMSVykresleni();
        grafKomplet=new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(),vykresleni);
        grafKomplet.getHorni().setVykresleni(vykresleni);
        vypocet(MSframe, MStime, MSvse,prubeh,app_fps,1);
        if (jTabbedPane1.getTabCount()<=3) jTabbedPane1.add(grafKomplet,"Karta 4",3);
        jTabbedPane1.setTitleAt(3, karta);
        jTabbedPane1.setComponentAt(3, grafKomplet);        
    }
    
    public void setCesta4_(File[] cesta, String karta, double app_fps) {
        ArrayList<Double> MStime = new ArrayList<>();
        ArrayList<String> MSvse = new ArrayList<>();
        ArrayList<Double> prubeh = new ArrayList<>();
        ArrayList<Double> MSframe = new ArrayList<>(); 
        boolean pr= soubory.cteniZeSouboru_(prubeh, cesta[0],4);
        boolean ms= soubory.cteniZeSouboruMS_(cesta[1], 4,MSframe,MStime,MSvse);
        if (ms && pr) {
            vykresleni = new GrafMSVykresleni();
            grafKomplet = new GrafMSKomplet(vykresleni.getOsaX(),vykresleni.getOsaY(), vykresleni);
            grafKomplet.getHorni().setVykresleni(vykresleni);
            vypocet(MSframe, MStime, MSvse,prubeh,app_fps,4);           
            if (jTabbedPane1.getTabCount() <= 3) jTabbedPane1.add(grafKomplet, "Karta 4", 3);
            jTabbedPane1.setTitleAt(3, karta);
            jTabbedPane1.setComponentAt(3, grafKomplet);
        }
    }
    
    /**
     * Builds one row per rate: index, rate, raw time, and time divided by 1000 rounded to one
     * decimal, so 1234 gives round(12.34) / 10 = 1.2. The last row is rounded to a whole number
     * instead, so 1234 gives 1.0 there; MStime needs at least as many entries as MSfps.
     */
    public double[][] vytvorit_pole_hodnot(ArrayList<Double> MSfps, ArrayList<Double> MSrozestupy, ArrayList<Double> MStime) {
        double[][] pole_vse = new double[MSfps.size()][4];

        for (int i = 0; i < MSfps.size(); i++) {
            pole_vse[i][0] = i;
            pole_vse[i][1] = MSfps.get(i);
            pole_vse[i][2] = MStime.get(i);
            pole_vse[i][3] = Math.round(10 * MStime.get(i) / 1000.0) / 10.0;

            if (i == MSfps.size() - 1) {
                pole_vse[i][3] = Math.round(MStime.get(i) / 1000.0);
            }
        }

        return pole_vse;
    }
    
    
    /**
     * Each absolute gap between neighbouring times gives a rate of 1000 / gap, so gaps of 16.67
     * and 16.66 both give about 60. N frames give N - 1 rates, and MStime needs at least N
     * entries. Fewer than two frames leave min, max and the count at 0, and a zero gap gives an
     * infinite rate.
     */
    public final void vypocet(ArrayList<Double> MSframe,ArrayList<Double> MStime, ArrayList<String>MSvse,ArrayList<Double> prubeh,double app_fps,int cislo) {
        ArrayList<Double> MSfps = new ArrayList<>();
        ArrayList<Double> MSrozestupy = new ArrayList<>();
        double max = 0, min = 0;
        int pocetHodnot = 0;
        for (int i = 0; i < MSframe.size() - 1; i++) {
             MSrozestupy.add(Math.abs(MStime.get(i) - MStime.get(i + 1)));
        }
        for (int j = 0; j < MSframe.size() - 1; j++) {
            MSfps.add((1 / MSrozestupy.get(j)) * 1000);
        }     
        // Collections.max and min throw on an empty list, hence the size check.
        if (MSfps.size() > 0) {
            max = Collections.max(MSfps);
            min = Collections.min(MSfps);
            pocetHodnot = MSfps.size();
        }
        double pole_vse[][] = vytvorit_pole_hodnot(MSfps, MSrozestupy, MStime);
        // Every slot from 1 to 4 passes the same data to the current drawing object; any other
        // number passes nothing.
        switch (cislo) {
            case 1:
                vykresleni.setData(pole_vse, prubeh, min, max, pocetHodnot, app_fps);
                break;
            case 2:
                vykresleni.setData(pole_vse, prubeh, min, max, pocetHodnot, app_fps);
                break;
            case 3:
                vykresleni.setData(pole_vse, prubeh, min, max, pocetHodnot, app_fps);
                break;
            case 4:
                vykresleni.setData(pole_vse, prubeh, min, max, pocetHodnot, app_fps);
        }   
    }
    
    /**
     * The tabbed pane fills the content pane inside the standard gaps and grows with the window,
     * which is at least 800 by 500 and is disposed, not exited, when closed.
     */
    private void initComponents() {

        jTabbedPane1 = new javax.swing.JTabbedPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(800, 500));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

}
