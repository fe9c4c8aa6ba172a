package elsaren;

import java.util.ArrayList;

/**
 * Trida pro zakladni vypocty
 */
public class HistogramCore {
	
	/**
     * Promenna uchovavajici pocet sloupcu
     */
    private int POCET_SLOUPCU;
    
    /**
     * Metoda pro nastaveni poctu sloupcu ze tridy Histogram
     * @param POCET_SLOUPCU
     */
    public void setPOCET_SLOUPCU(int POCET_SLOUPCU) {
        this.POCET_SLOUPCU = POCET_SLOUPCU;
    }
    
    /**
     * Metoda, co vypocte ze vstupniho pole prumer
     * @param arr
     * @return prumer
     */
    public int avg(ArrayList<Double> arr){
        double avg =0;
        for(int i=0; i<arr.size(); i++){
            avg+=arr.get(i);
        }        
        // An empty column gives 0/0 = NaN, and Math.round(NaN) is 0, so an empty column averages
        // to 0.
        return (int) Math.round(avg/arr.size());
    }
    
    /**
     * Metoda, co vypocte procentualni zastoupeni pro pozadovany sloupec
     * @param arr
     * @param pocet
     * @return procenta
     */
    public double procenta(ArrayList<Double> arr, double pocet){
        // Share of all values, rounded to one decimal. For example, 37 of 120 gives
        // round(308.3)/10 = 30.8.
        return (double) Math.round(1000*(arr.size()/pocet))/10;
    }
    
    /**
     * Metoda, co vypocte celkovy pocet hodnot
     * @param arr
     * @return pocet
     */
    public double celkemHodnot(ArrayList<ArrayList<Double>> arr){
        int pocet = 0;
        // Sums only the first POCET_SLOUPCU columns, so the list must have at least that many.
        for(int i=0; i<POCET_SLOUPCU; i++){
            pocet += arr.get(i).size();
        }
        return pocet;
    }
    
    
    
    
} //konec tridy HistogramCore
