package elsaren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Slouží jako souřadnicová osa pro x
 *
 */
public class OsaX extends javax.swing.JPanel {

    private int pole_size = 0; //časový úsek daný časem podle času sekund
    private int odsazeniL = 90; //odsazení pro jendotlivé prvky v grafu

    private Jazyk jazyk = new Jazyk();
    private int jazykVolba = 0;

    private String cas;
    private double cas_celkem;

    /**
     * Konstruktor OsaX
     * @param jazykVolba zvolený jazyk
     */
    public OsaX(int jazykVolba) {
        initComponents();
        this.jazykVolba = jazykVolba;
        cas = jazyk.getJazyk()[jazykVolba][7];
    }

    /**
     * Nastaví celkový čas
     * @param cas_celkem celková doba
     */
    public void setCas_celkem(double cas_celkem) {
        this.cas_celkem = cas_celkem;
    }

    /**
     * Nastaví celkový čas jednoho řádku
     * @param pole_size velikost pole
     */
    public void setPole_size(int pole_size) {
        this.pole_size = pole_size;
    }

    /**
     * Změní jazyk
     * @param jazykVolba nový jazyk
     */
    public void setJazykVolba(int jazykVolba) {
        this.jazykVolba = jazykVolba;
        cas = MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()][7];
        repaint();
    }

    /**
     * Zobrazuje základ grafu
     * @param g Graphics
     */
    public void zaklad(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(new BasicStroke(1));
        g2.setColor(Color.black);
        g2.drawLine(50, getHeight() - 25, getWidth() - 10, getHeight() - 25);
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g2.drawString(cas, getWidth() - 50, getHeight() - 10);
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        g2.drawLine(50, getHeight() - 25, 50, 0);
        popis(g);
    }

    /**
     * Nastavuje popisky souřadnic podle řádku
     * @param g Graphics
     */
    public void popis(Graphics g) {
        int sirka = (int) (Math.round(getWidth() * 0.9) - odsazeniL);
        Graphics2D g2 = (Graphics2D) g;
        double posunHor = sirka / 10.0;
        double deset = cas_celkem / 10000;
        double deset_p = 0;

        g.setColor(Color.BLACK);
        g2.setStroke(new BasicStroke(1f));
        for (int i = 0; i <= 10; i++) {
            String s = "" + Math.round(deset_p * 10) / 10.0;
            if (MainFrame.textAA) {
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            }
            g.drawString(s, odsazeniL + (int) Math.round(i * posunHor), getHeight() - 5);
            g.drawLine(odsazeniL + (int) Math.round(i * posunHor) + 5, 0, odsazeniL + (int) Math.round(i * posunHor) + 5, 10);
            if (MainFrame.textAA) {
                g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            }

            deset_p += deset;
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        zaklad(g);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        setPreferredSize(new java.awt.Dimension(400, 30));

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
    }// </editor-fold>//GEN-END:initComponents
}
