/*
 * Draws the Y axis of the statistics graph. paintComponent clears the panel and calls zaklad,
 * which draws the axis line at x=50 and the "fps" caption, then popis places numeric labels.
 * cislaY gets each label's height by scaling its value by pomer. Which labels appear depends on
 * the shared MainFrame.viditelnost flags. The setters do not repaint, so new values show only on
 * the next paint or a zavolejPopis call.
 */
package elsaren;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

/**
 * Panel osa Y v grafu statistiky.<br>
 * Urcen pro vykresleni popisku osy Y.
 */
public class OsaY extends JPanel {

    private double avg;                 // Prvni cara

    private double avg1;                // Hodnota prvni cary
    private double avg2;                // Hodnota druhe cary
    private double avg3;                // Hodnota treti cary
    private double avg4;                // Hodnota ctvrte cary

    /**
     * Pixels per unit of value, measured upward from the bottom edge; cislaY is its only reader.
     */
    private double pomer;               // Pomer prepoctu hodnoty na pixely

    private Color barva;                // Nepouziva se

    private int caraTloustka;           // Tloustka car
    private int vyskaPredana;           // Velikost okna, @see setVyskaPredana(int)

    /**
     * Konstruktor
     */
    public OsaY() {
        initComponents();
    }

    /**
     * Velikost okna, @see setVyskaPredana(int)
     * @param vyskaPredana
     */
    public void setVyskaPredana(int vyskaPredana) {

        this.vyskaPredana = vyskaPredana;
    }

    /**
     * nastavuje tlouštku car
     * @param caraTloustka
     */
    public void setCaraTloustka(int caraTloustka) {
        this.caraTloustka = caraTloustka;
    }

    public void setAvg(double avg) {
        this.avg = avg;
    }

    public void setAvg1(double avg1) {
        this.avg1 = avg1;
    }

    public void setAvg2(double avg2) {
        this.avg2 = avg2;
    }

    public void setAvg3(double avg3) {
        this.avg3 = avg3;
    }

    public void setAvg4(double avg4) {
        this.avg4 = avg4;
    }

    public void setBarva(Color barva) {
        this.barva = barva;
    }

    public void setPomer(double pomer) {
        this.pomer = pomer;
    }

    /**
     * Vykresli osu a popisky
     * @param g
     */
    public void zaklad(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;
        g2.setStroke(new BasicStroke(1.0f));

        g2.setColor(Color.black);                                       // Hlavni osa
        g2.drawLine(50, 10, 50, this.getHeight());
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g2.drawString("fps", 15, 20);
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        popis(g);
    }

    /**
     * Vyvola popis
     */
    public void zavolejPopis() {
        // Draws the labels at once with a Graphics taken here, outside the paint cycle and without
        // clearing the panel. It is disposed afterwards because it was not passed in by Swing.
        Graphics g = getGraphics();
        popis(g);
        g.dispose();
    }

    /**
     * Popisuje vybrane viditelne pasy osy Y, filtruje podle viditelnost[]
     * @param g
     */
    public void popis(Graphics g) {
        // The flags are cumulative: flag k draws avg1 through avg(k+1). With several flags on, the
        // lower labels are drawn again at the same spot. With all flags off, only the axis and
        // caption appear.
        if (MainFrame.viditelnost[0]) {
            cislaY(avg1, g);
        }
        if (MainFrame.viditelnost[1]) {
            cislaY(avg1, g);
            cislaY(avg2, g);
        }
        if (MainFrame.viditelnost[2]) {
            cislaY(avg1, g);
            cislaY(avg2, g);
            cislaY(avg3, g);
        }
        if (MainFrame.viditelnost[3]) {
            cislaY(avg1, g);
            cislaY(avg2, g);
            cislaY(avg3, g);
            cislaY(avg4, g);

        }

    }

    /**
     * Vypise hodnotu na ose Y
     * @param avg
     * @param g 
     */
    private void cislaY(double avg, Graphics g) {
        // Screen Y grows downward, so the scaled value is subtracted from the height. For example,
        // height 300, avg 50 and pomer 2 give 300 - 100 + 10 = 210, and the text baseline is 214.
        int Y1 = (int) (this.getHeight() - (avg * pomer) + 10);
        // Concatenation uses Java's double formatting, so 50 prints as "50.0".
        String s = "" + avg;
        g.setColor(Color.black);

        Graphics2D g2 = (Graphics2D) g;
        // Antialiasing is on only while the text is drawn, then switched off for any later drawing
        // on this Graphics.
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        g.drawString(s, 10, Y1 + 4);
        if (MainFrame.textAA) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

        }
    }

    @Override
    protected void paintComponent(Graphics g) {

        super.paintComponent(g);

        // Labels are drawn even before any value is set. A value of 0.0 lands at height + 14,
        // below the visible area.
        zaklad(g);
    }
       
    private void initComponents() {

        // A width of 55 leaves room for labels to the left of the axis at x=50. The layout holds
        // only empty gaps and no child components.
        setPreferredSize(new Dimension(55, 300));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 55, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 300, Short.MAX_VALUE));
    }
}
