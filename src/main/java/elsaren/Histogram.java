package elsaren;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JFrame;

/**
 * Okno s histogramy FPS, kazdy nacteny soubor ma vlastni tab
 */
public class Histogram extends JFrame{
	
	/**
     * Cesta k prislusnemu souboru
     */
    private File cesta1, cesta2, cesta3, cesta4;
    
    /**
     * Rucne otevrene soubory (fps, frametimes)
     */
    private File[] cesta1_, cesta2_, cesta3_, cesta4_;
    
    /**
     * Nazev karet
     */
    private String karta1, karta2, karta3, karta4;
    
    /**
     * Konstanta reprezentujici pocet sloupcu histogramu
     */
    private int POCET_SLOUPCU = 15;
    
    /**
     * Pole pro meze sloupcu
     */
    private double[] sloupce;
    
    /**
     * Pole pro frame, casy, vsechny hodnoty, rozestupy a FPS snimku
     */
    ArrayList<Double> MSframe = new ArrayList<Double>();
    ArrayList<Double> MStime = new ArrayList<Double>();
    ArrayList<String> MSvse = new ArrayList<String>();
    ArrayList<Double> MSrozestupy = new ArrayList<Double>();
    ArrayList<Double> MSfps = new ArrayList<Double>();
    
    /**
     * Maximalni a minimalni hodnota FPS
     */
    double max, min;
    
    /**
     * Pocet hodnot
     */
    int pocetHodnot;
    
    /**
     * Objekt tridy HistogramVykresleni pro kresleni
     */
    HistogramVykresleni v1 = new HistogramVykresleni();
    
    /**
     * Objekty tridy HistogramVykresleni pro kresleni dalsich taboveho menu
     */
    HistogramVykresleni v2 = new HistogramVykresleni();
    HistogramVykresleni v3 = new HistogramVykresleni();
    HistogramVykresleni v4 = new HistogramVykresleni();

    ArrayList<ArrayList<Double>> histogram;
    ArrayList<Double> prubeh = new ArrayList<Double>();
    
    /**
     * Promenna uchovavajici pocet otevrenych tabu
     */
    private int pocetTabu;
    
    /**
     * Promenna obsahujici objekt tridy Jazyk
     */
    private Jazyk jazyk;
    
    /**
     * Promenna uchovavajici aktualne nastaveny jazyk
     */
    private int jazykVolba = 0;
    
    /**
     * Objekt tridy SouboryFunkce pro cteni ze souboru
     */
    private SouboryFunkce soubory = new SouboryFunkce();

    /**
     * Objekt reprezentujici tabove menu
     */
    private javax.swing.JTabbedPane jTabbedPane1;
    
    public Histogram(Jazyk jazyk) {
        initComponents();
        this.jazyk = jazyk;
        soubory.setJazykVolba(jazykVolba);
        setTitle(jazyk.getJazyk()[jazyk.getVolba()][15]);
    }
    
    /**
     * metoda pro nastaveni jazyka
     * @param jazyk volba jazyka
     */
    public void setJazyk(Jazyk jazyk){
    	this.jazyk = jazyk;
    	soubory.setJazykVolba(jazyk.getVolba());
    	setTitle(jazyk.getJazyk()[jazyk.getVolba()][15]);
    }
    
    /**
     * Metoda pro nastaveni poctu tabu, prebyvajici taby odstrani
     * @param pocetTabu
     */
    public void setPocetTabu(int pocetTabu){
    	this.pocetTabu = pocetTabu;
    	// Forgets the paths of tabs at or above the new count, so recalc does not recreate them.
    	for(int i = pocetTabu; i < 4; i++){
    		zapomenCestu(i);
    	}
    	// Removes from the highest index down, because removing a lower tab would shift the later
    	// ones. The count checks skip tabs that were never opened.
    	if(jTabbedPane1.getTabCount()>pocetTabu){
    		if(pocetTabu == 3){
    			jTabbedPane1.remove(3);
    		}
    		else if(pocetTabu == 2){
    			if(jTabbedPane1.getTabCount() == 4) jTabbedPane1.remove(3);
    			jTabbedPane1.remove(2);
    		}
    		else if(pocetTabu ==1){
    			if(jTabbedPane1.getTabCount() == 4) jTabbedPane1.remove(3);
    			if(jTabbedPane1.getTabCount() == 3) jTabbedPane1.remove(2);
    			jTabbedPane1.remove(1);
    		}
    	}
    }
    
    /**
     * Metoda pro nastaveni poctu sloupcu histogramu. V dalsich metodach se pro kazdy tab nastavi
     * @param POCET_SLOUPCU
     */
    public void  setPOCET_SLOUPCU(int POCET_SLOUPCU){
        this.POCET_SLOUPCU = POCET_SLOUPCU;
        sloupce = new double[POCET_SLOUPCU+1];
        Dimension rozmer = new Dimension(560, 360);
        v1.setPOCET_SLOUPCU(POCET_SLOUPCU);
        v2.setPOCET_SLOUPCU(POCET_SLOUPCU);
        v3.setPOCET_SLOUPCU(POCET_SLOUPCU);
        v4.setPOCET_SLOUPCU(POCET_SLOUPCU);
        if(POCET_SLOUPCU<=10){
            rozmer = new Dimension(560, 360);
        }else{
            // Above 10 columns the window grows 42 px per extra column, and its height follows the
            // square root of the width. For example, 20 columns give x = 980 and y =
            // round(31.30*16) = 501.
            int x = 560+(POCET_SLOUPCU-10)*42;
            int y = (int) Math.round(Math.sqrt(x)*16);
            rozmer = new Dimension(x, y);
        }
        
        
        setMinimumSize(rozmer);
        setPreferredSize(rozmer);
        // Recalculates before pack() so that the tabs exist when the window is sized.
        recalc();
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Places the window in the bottom-left corner of the screen.
        setLocation(0, screenSize.height - getHeight());
    }
    
    /**
     * Metoda pro prepocitani histogramu
     */
    private void recalc(){
    	// Reloads every remembered tab so that a new column count is applied to it. The setters
    	// null the other form of path, so at most one of each pair is set.
    	if(cesta1 != null){
    		setCesta1(cesta1.toString(), karta1);
    	}
    	if(cesta1_ != null){
    		setCesta1_(cesta1_, karta1);
    	}
    	if(cesta2 != null){
    		setCesta2(cesta2.toString(), karta2);
    	}
    	if(cesta2_ != null){
    		setCesta2_(cesta2_, karta2);
    	}
    	if(cesta3 != null){
    		setCesta3(cesta3.toString(), karta3);
    	}
    	if(cesta3_ != null){
    		setCesta3_(cesta3_, karta3);
    	}
    	if(cesta4 != null){
    		setCesta4(cesta4.toString(), karta4);
    	}
    	if(cesta4_ != null){
    		setCesta4_(cesta4_, karta4);
    	}
    }
    
    /**
     * Metoda pro zavreni daneho tabu
     * @param pocetTabu
     */
    public void odstranitTab(int pocetTabu){
        // The index is used directly as a tab position, which matches only while all lower tabs
        // are present.
        zapomenCestu(pocetTabu);
        if(jTabbedPane1.getTabCount() >= pocetTabu+1){
            jTabbedPane1.remove(pocetTabu);}
    }
    
    /**
     * Metoda zapomene cesty tabu s danym indexem, aby ho recalc znovu nepridal
     * @param index index tabu
     */
    private void zapomenCestu(int index){
    	switch (index){
    	case 0: 
        	cesta1 = null; cesta1_ = null; break;
        case 1: 
        	cesta2 = null; cesta2_ = null; break;
        case 2: 
        	cesta3 = null; cesta3_ = null; break;
        case 3: 
        	cesta4 = null; cesta4_ = null; break;
        }
    }
    
    /**
     * Metody pro kazdy tab. Metody zkontroluji, zda tab jiz existuje. Pokud ne vytvori ho. Do prislusneho tabu se nastavi nazev.
     * Pak se nacte frame, cas, vsechny hodnoty, max, min a prumerne hodnoty ze souboru a provede se vypocet histogramu
     * @param cesta1
     * @param karta 
     */
    public void setCesta1(String cesta1, String karta){
    	if(jTabbedPane1.indexOfComponent(v1) < 0){
    		// The tab is inserted at its fixed position. JTabbedPane rejects an index above the
    		// current tab count, so lower tabs must exist first.
    		jTabbedPane1.add(v1, "Karta 1", 0);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v1), karta);
        // Must be a new list, not a cleared one: the previous list is still held by another tab's
        // panel.
        histogram = new ArrayList<>();
        this.cesta1 = new File(cesta1);
        this.cesta1_ = null;
        this.karta1 = karta;
        soubory.cteniZeSouboruMS(this.cesta1, 1, MSframe, MStime, MSvse);
        // The if covers only the next line. When reading fails, min/max/avg are not updated, but
        // vypocet still runs.
        if(soubory.cteniZeSouboru(prubeh, cesta1, 1))
        najdiMaxMinAvg(prubeh, 1);
        vypocet(1);
    }
    
    /**
     * Metoda analogicka plne metode setCesta1
     * @param cesta1
     * @param karta
     */
    public void setCesta1_(File[] cesta1, String karta){
    	if(jTabbedPane1.indexOfComponent(v1) < 0){
    		jTabbedPane1.add(v1, "Karta 1", 0);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v1), karta);
        histogram = new ArrayList<>();
        this.cesta1 = null;
        this.cesta1_ = cesta1;
        this.karta1 = karta;
        // Index 1 is the frametimes file and index 0 the FPS file, so the array needs at least two
        // entries.
        soubory.cteniZeSouboruMS_(cesta1[1], 1, MSframe, MStime, MSvse);
        soubory.cteniZeSouboru_(prubeh, cesta1[0], 1);
        najdiMaxMinAvg(prubeh, 1);
        vypocet(1);
    }
    
    /**
     * Metoda analogicka plne metode setCesta1
     * @param cesta2
     * @param karta
     */
    public void setCesta2(String cesta2, String karta){
    	if(jTabbedPane1.indexOfComponent(v2) < 0){
    		jTabbedPane1.add(v2, "Karta 2", 1);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v2), karta);
        histogram = new ArrayList<>();
        this.cesta2 = new File(cesta2);
        this.cesta2_ = null;
        this.karta2 = karta;
        soubory.cteniZeSouboruMS(this.cesta2, 2, MSframe, MStime, MSvse);
        soubory.cteniZeSouboru(prubeh, cesta2, 2);
        najdiMaxMinAvg(prubeh, 2);
        vypocet(2);
    }
    
    /**
     * Metoda analogicka plne metode setCesta1
     * @param cesta2
     * @param karta
     */
    public void setCesta2_(File[] cesta2, String karta){
    	if(jTabbedPane1.indexOfComponent(v2) < 0){
    		jTabbedPane1.add(v2, "Karta 2", 1);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v2), karta);
        histogram = new ArrayList<>();
        this.cesta2 = null;
        this.cesta2_ = cesta2;
        this.karta2 = karta;
        soubory.cteniZeSouboruMS_(cesta2[1], 2, MSframe, MStime, MSvse);
        soubory.cteniZeSouboru_(prubeh, cesta2[0], 2);
        najdiMaxMinAvg(prubeh, 2);
        vypocet(2);
    }
    
    /**
     * Metoda analogicka plne metode setCesta1
     * @param cesta3
     * @param karta
     */
    public void setCesta3(String cesta3, String karta){
    	if(jTabbedPane1.indexOfComponent(v3) < 0){
    		jTabbedPane1.add(v3, "Karta 3", 2);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v3), karta);
        histogram = new ArrayList<>();
        this.cesta3 = new File(cesta3);
        this.cesta3_ = null;
        this.karta3 = karta;
        soubory.cteniZeSouboruMS(this.cesta3, 3, MSframe, MStime, MSvse);
        soubory.cteniZeSouboru(prubeh, cesta3, 3);
        najdiMaxMinAvg(prubeh, 3);
        vypocet(3);
    }
    
    /**
     * Metoda analogicka plne metode setCesta1
     * @param cesta3
     * @param karta
     */
    public void setCesta3_(File[] cesta3, String karta){
    	if(jTabbedPane1.indexOfComponent(v3) < 0){
    		jTabbedPane1.add(v3, "Karta 3", 2);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v3), karta);
        histogram = new ArrayList<>();
        this.cesta3 = null;
        this.cesta3_ = cesta3;
        this.karta3 = karta;
        soubory.cteniZeSouboruMS_(cesta3[1], 3, MSframe, MStime, MSvse);
        soubory.cteniZeSouboru_(prubeh, cesta3[0], 3);
        najdiMaxMinAvg(prubeh, 3);
        vypocet(3);
    }
    
    /**
     * Metoda analogicka plne metode setCesta1
     * @param cesta4
     * @param karta
     */
    public void setCesta4(String cesta4, String karta){
    	if(jTabbedPane1.indexOfComponent(v4) < 0){
    		jTabbedPane1.add(v4, "Karta 4", 3);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v4), karta);
        histogram = new ArrayList<>();
        this.cesta4 = new File(cesta4);
        this.cesta4_ = null;
        this.karta4 = karta;
        soubory.cteniZeSouboruMS(this.cesta4, 4, MSframe, MStime, MSvse);
        soubory.cteniZeSouboru(prubeh, cesta4, 4);
        najdiMaxMinAvg(prubeh, 4);
        vypocet(4);
    }
    
    /**
     * Metoda analogicka plne metode setCesta1
     * @param cesta4
     * @param karta
     */
    public void setCesta4_(File[] cesta4, String karta){
    	if(jTabbedPane1.indexOfComponent(v4) < 0){
    		jTabbedPane1.add(v4, "Karta 4", 3);
    	}
        jTabbedPane1.setTitleAt(jTabbedPane1.indexOfComponent(v4), karta);
        histogram = new ArrayList<>();
        this.cesta4 = null;
        this.cesta4_ = cesta4;
        this.karta4 = karta;
        soubory.cteniZeSouboruMS_(cesta4[1], 4, MSframe, MStime, MSvse);
        soubory.cteniZeSouboru_(prubeh, cesta4[0], 4);
        najdiMaxMinAvg(prubeh, 4);
        vypocet(4);
    }
    
    /**
     * Metoda vypocte z casu snimku jednotlive rozestupy a z nich FPS. Ulozi maximum a minimum FPS.
     * Pote v zavislosti na konstante POCET_SLOUPCU vytvori meze sloupcu a rozdeli hodnoty FPS do sloupcu histogramu.
     * Vysledny histogram preda prislusnemu tabu.
     * @param cislo cislo tabu
     */
    public final void vypocet(int cislo){
        MSrozestupy.clear();
        MSfps.clear();
        histogram.clear();     
        // Each gap between consecutive frame times gives one interval, so n frames yield n-1
        // intervals. The loop bound comes from MSframe, so MStime must hold at least as many
        // entries as MSframe.
        for(int i=0; i<MSframe.size()-1; i++){
            MSrozestupy.add(Math.abs(MStime.get(i) - MStime.get(i+1)));
        }
        
       for(int i=0; i<MSframe.size()-1; i++){
    	   // Frame times are in milliseconds, so FPS is 1000/gap. For example, a 16 ms gap gives
    	   // 62.5 FPS. A zero gap gives Infinity, because this is double division.
    	   MSfps.add((1/MSrozestupy.get(i))*1000);
       }
       // With fewer than two frames MSfps is empty, so max and min keep the values from the
       // previous call.
       if(MSfps.size()>0){
            max = Collections.max(MSfps);
            min = Collections.min(MSfps);    
       }
       // Builds POCET_SLOUPCU+1 column edges evenly between min and max. For example, min 30, max
       // 60 and 15 columns give a width of 2, so the edges are 30, 32, … 58, 60. The last edge is
       // set to max itself rather than computed, so rounding cannot leave it below max.
       for(int i=0; i<=POCET_SLOUPCU; i++){
            if (i == 0){
                sloupce[0] = min;
            }            
            else if(i+1 <= POCET_SLOUPCU){
                sloupce[i] = min + i*((max - min)/POCET_SLOUPCU);
            }
            else{
                sloupce[POCET_SLOUPCU] = max;
            }
        }       
       // sloupce is allocated only in setPOCET_SLOUPCU, so that method must run before any
       // setCesta call reaches this loop.
       for (int i=0; i < sloupce.length-1; i++){
            ArrayList<Double> ar = new ArrayList<Double>();
            for(int j=0; j<MSfps.size(); j++){
                // Columns are half-open [edge, next edge), except the last one (i+2 ==
                // sloupce.length), which also takes values equal to max. Without that, the fastest
                // frame would fall into no column.
                if(MSfps.get(j) >= sloupce[i] && (MSfps.get(j) < sloupce[i+1] || i+2 == sloupce.length)){
                    ar.add(MSfps.get(j));
                }
            }
            histogram.add(ar);
        }
       // The tab receives the histogram list itself. Each setCesta call therefore creates a fresh
       // list before calling vypocet, so that this clear() never empties a list another tab still
       // shows.
       switch (cislo){
        case 1: 
        	v1.setHistogram(histogram); break;
        case 2: 
        	v2.setHistogram(histogram); break;
        case 3: 
        	v3.setHistogram(histogram); break;
        case 4: 
        	v4.setHistogram(histogram); break;	
        }
    }
    
    /**
     * Metoda na vypocet VYSLEDEK = {minimum, maximum, prumer}
     * @param pole
     * @param cislo
     */
    private void najdiMaxMinAvg(ArrayList<Double> pole, int cislo){
    	double[] vysledek = new double[3];
    	double avg = 0;
    	for (int i = 0; i < pole.size(); i++){
    		avg += pole.get(i);
    	}
    	// An empty list makes Collections.min throw, so the FPS file must yield at least one
    	// value.
    	vysledek[0] = Collections.min(pole);
    	vysledek[1] = Collections.max(pole);
    	// Rounds the average to one decimal. For example, 59.96 becomes round(599.6)/10 = 60.0.
    	vysledek[2] = (double) Math.round(10 * (avg / pole.size())) / 10; 
    	
    	// Result order is {min, max, avg}; the panel reads it by these indices.
    	switch (cislo){
    	case 1: 
        	v1.setMinMaxAvg(vysledek); break;
        case 2: 
        	v2.setMinMaxAvg(vysledek); break;
        case 3: 
        	v3.setMinMaxAvg(vysledek); break;
        case 4: 
        	v4.setMinMaxAvg(vysledek); break;	
        }
    }
    
    
    /**
     * Tato metoda je volana v konstruktoru. Vytvori tabovy panel a rozvrzeni okna.
     */
    private void initComponents() {

        jTabbedPane1 = new javax.swing.JTabbedPane();

        // Closing disposes only this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        jTabbedPane1.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 309, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }

    
}
