package elsaren;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.apache.commons.io.filefilter.WildcardFileFilter;

public class SouboryFunkce {
    
    private int jazykVolba = 0;
    /**
     * This flag is shared by both single-column readers and is never reset, so after the first
     * warning every later failed lookup on this object returns false silently.
     */
    private boolean chybaJednouZobrazena = false;
    
    private Jazyk jazyk = new Jazyk();
    
    ///// NASTAVENI JAKÝ JAZYK
    public void setJazykVolba(int jazykVolba) {
        this.jazykVolba = jazykVolba;
    }
    
    // vrati posledni soubor *fps.csv ve slozce, jinak null
    public String najdiSoubor(String parametry){
        String nazevSlozky = "";

        try {
            File dir = new File(parametry);
            File nalezena_cesta = null;
            boolean nalezeno = false;
            FileFilter fileFilter = new WildcardFileFilter("*fps.csv");
            File[] files = dir.listFiles(fileFilter);
            // listFiles returns null when the path does not exist or is not a directory.
            if(files == null) {
                return null;
            }else{
                // The loop keeps the last match in the order listFiles returns, and that order is
                // not guaranteed to be sorted, so with several *fps.csv files the chosen one may
                // differ between systems.
                for (int i = 0; i < files.length; i++) {
                    nalezena_cesta = files[i];
                    nalezeno = true;
                }
                if(nalezeno == false) {
                    return null;
                }else{
                    nazevSlozky = nalezena_cesta.getAbsolutePath();
                }
            }
        }catch (Exception e)
        {
             return null;
        }
        return nazevSlozky;
    }
    
    public boolean cteniZeSouboru(ArrayList<Double> pole,String cesta_st,int cislo) {
        try {
                cesta_st = najdiSoubor(cesta_st);
                if(cesta_st == null) {
                    if(chybaJednouZobrazena == false){
                        JOptionPane.showMessageDialog(null,MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()][17] ,MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()][19],JOptionPane.WARNING_MESSAGE);
                        chybaJednouZobrazena = true;
                    }
                    return false;
                }
                FileInputStream fis = new FileInputStream(cesta_st);
                Scanner sc = new Scanner(fis);    //file to be scanned
                try {
                    // The file is read line by line. A trailing carriage return from CRLF lines is
                    // tolerated because parseDouble ignores surrounding whitespace.
                    sc.useDelimiter("\n");
                    // The list is cleared only after the file opens, so a failed lookup or open
                    // leaves the caller's previous values in place.
                    pole.clear();
                    int ii = 0;
                    // An empty file or one with only a header still returns true with an empty
                    // list.
                    while (sc.hasNext())  //returns a boolean value
                    {
                        // prvni radek je hlavicka
                        if(ii == 0){sc.next(); ii++; continue;}
                        ii++;
                        // A line that is not a number throws NumberFormatException, which this
                        // method does not catch, and values read before it stay in the list.
                        pole.add(Double.parseDouble(sc.next()));    //find and returns the next complete token from this scanner
                    }
                } finally {
                    sc.close();   //closes the input stream
                }
        } catch (IOException ex) {
            Logger.getLogger(SouboryFunkce.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }
    
    /**
     * This reads like cteniZeSouboru but takes the file directly instead of searching a folder.
     */
    public boolean cteniZeSouboru_(ArrayList<Double> pole,File cesta_f,int cislo) {
        try {
                if(cesta_f == null) {
                    if(chybaJednouZobrazena == false){
                        JOptionPane.showMessageDialog(null,MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()][17] ,MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()][19],JOptionPane.WARNING_MESSAGE);
                        chybaJednouZobrazena = true;
                    }
                    return false;
                }
                FileInputStream fis = new FileInputStream(cesta_f);
                Scanner sc = new Scanner(fis);    //file to be scanned
                try {
                    sc.useDelimiter("\n");
                    pole.clear();
                    int ii = 0;
                    while (sc.hasNext())  //returns a boolean value
                    {
                        if(ii == 0){sc.next(); ii++; continue;}
                        ii++;
                        pole.add(Double.parseDouble(sc.next()));    //find and returns the next complete token from this scanner
                    }
                } finally {
                    sc.close();   //closes the input stream
                }
        } catch (IOException ex) {
            Logger.getLogger(SouboryFunkce.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }
    
    public boolean cteniZeSouboruMS(File cesta,int cislo,ArrayList<Double> MSframe,ArrayList<Double> MStime,ArrayList<String> MSvse) {
        
        // The lists are cleared first, so after any false return they are empty.
        MSvse.clear();
        MSframe.clear();
        MStime.clear();
        
        try {
            File dir = cesta;
            File nalezena_cesta = null;
            boolean nalezeno = false;
            FileFilter fileFilter = new WildcardFileFilter("*frametimes.csv");
            File[] files = dir.listFiles(fileFilter);
            if(files == null) {
                return false;
            }else{
                for (int i = 0; i < files.length; i++) {
                    nalezena_cesta = files[i];
                    nalezeno = true;
                }
                if(nalezeno == false) {
                    return false;
                }else{
                    FileInputStream fis = new FileInputStream(nalezena_cesta);
                    Scanner sc = new Scanner(fis);    //file to be scanned
                    try {
                        sc.useDelimiter("\n");
                        MSvse.clear();
                        int ii = 0;
                        while (sc.hasNext())  //returns a boolean value
                        {
                            if(ii == 0){sc.next(); ii++; continue;}
                            ii++;
                            MSvse.add(sc.next());
                        }
                    } finally {
                        sc.close();   //closes the input stream
                    }
                }
            }
        }catch (IOException ex) {
            Logger.getLogger(SouboryFunkce.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        // radek ve tvaru "snimek,cas"
        Iterator<String> it = MSvse.iterator();
        while(it.hasNext()) {
            String st = it.next();
            // The limit of 2 keeps everything after the first comma in the second part, so
            // "12,16.7" gives frame 12.0 and time 16.7, while a row with more columns fails in
            // parseDouble. A row without a comma has no second part and throws.
            String[] vysledek = st.split(",", 2);
            // Parsing happens only after the whole file is read, and MSvse keeps the raw lines.
            MSframe.add(Double.parseDouble(vysledek[0]));
            MStime.add(Double.parseDouble(vysledek[1]));
        }
        return true;
    }
    public boolean cteniZeSouboruMS_(File nalezena_cesta,int cislo,ArrayList<Double> MSframe,ArrayList<Double> MStime,ArrayList<String> MSvse) {
        
        if(nalezena_cesta == null) {
            return false;
        }
        MSvse.clear();
        MSframe.clear();
        MStime.clear();
        
        try {    
                FileInputStream fis = new FileInputStream(nalezena_cesta);
                Scanner sc = new Scanner(fis);    //file to be scanned
                try {
                    sc.useDelimiter("\n");
                    MSvse.clear();
                    int ii = 0;
                    while (sc.hasNext())  //returns a boolean value
                    {
                        if(ii == 0){sc.next(); ii++; continue;}
                        ii++;
                        MSvse.add(sc.next());
                    }
                } finally {
                    sc.close();   //closes the input stream
                }
        }catch (IOException ex) {
            Logger.getLogger(SouboryFunkce.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        Iterator<String> it = MSvse.iterator();
        while(it.hasNext()) {
            String st = it.next();
            String[] vysledek = st.split(",", 2);
            MSframe.add(Double.parseDouble(vysledek[0]));
            MStime.add(Double.parseDouble(vysledek[1]));
        }
        return true;
    }
}
