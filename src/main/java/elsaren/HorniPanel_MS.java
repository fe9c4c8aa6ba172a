/*
 * Builds the control strip above one frame-time graph and relays each user action to the
 * GrafMSVykresleni given through setVykresleni. The zoom buttons pass the zoom label so the
 * drawing side can update it, the arrow buttons and the slider move the view, and two check boxes
 * switch display options. The panel draws nothing itself; it only creates the controls, lays them
 * out in one row and forwards their events.
 */
package elsaren;

/**
 * Horní lišta grafu časů snímků: zoom, posun a volby vykreslení
 */
public class HorniPanel_MS extends javax.swing.JPanel {

    /**
     * Target of every listener; setVykresleni must run before the user can press any control,
     * since each handler dereferences this field without a check.
     */
    private GrafMSVykresleni vykresleni;

    public HorniPanel_MS() {
        initComponents();
    }

    public void setVykresleni(GrafMSVykresleni vykresleni) {
        this.vykresleni = vykresleni;
    }

    private void initComponents() {
        // Labels come from the language chosen at construction time: the row is the current volba
        // and the column is the shared text position (13 zoom out, 14 zoom in, 16 left, 18 right,
        // 30 spacing, 31 FPS course).
        String[] texty = MainFrame.jazyk.getJazyk()[MainFrame.jazyk.getVolba()];

        jButtonZoomOut = new javax.swing.JButton(texty[13]);
        jButtonZoomIn = new javax.swing.JButton(texty[14]);
        // Starts at one-fold zoom; ZoomIn and ZoomOut receive this label, and the tests expect it
        // to read 2 x after one zoom-in click.
        jLabelZoom = new javax.swing.JLabel("1 x");
        jButtonVlevo = new javax.swing.JButton(texty[16]);
        jButtonVpravo = new javax.swing.JButton(texty[18]);
        // Range 0 to 1000, starting at 0; the raw value goes to posunSl on every change, including
        // each step while dragging.
        jSliderPosun = new javax.swing.JSlider(0, 1000, 0);
        jCheckBoxRozestupy = new javax.swing.JCheckBox(texty[30]);
        // Starts selected while spacing starts cleared; these initial states are not sent to
        // vykresleni, because action listeners fire only on a click or doClick.
        jCheckBoxPrubeh = new javax.swing.JCheckBox(texty[31], true);

        jButtonZoomOut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vykresleni.ZoomOut(jLabelZoom);
            }
        });
        jButtonZoomIn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vykresleni.ZoomIn(jLabelZoom);
            }
        });
        jButtonVlevo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vykresleni.vlevo();
            }
        });
        jButtonVpravo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vykresleni.vpravo();
            }
        });
        jSliderPosun.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                vykresleni.posunSl(jSliderPosun.getValue());
            }
        });
        jCheckBoxRozestupy.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vykresleni.setRozestupy(jCheckBoxRozestupy.isSelected());
            }
        });
        jCheckBoxPrubeh.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                vykresleni.setPrubehPovolen(jCheckBoxPrubeh.isSelected());
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setAutoCreateGaps(true);
        // One row from left to right; the slider gets minimum 50, preferred 200 and an unbounded
        // maximum, so it alone stretches when the strip widens.
        layout.setHorizontalGroup(
            layout.createSequentialGroup()
                .addComponent(jButtonZoomOut)
                .addComponent(jLabelZoom)
                .addComponent(jButtonZoomIn)
                .addComponent(jButtonVlevo)
                .addComponent(jSliderPosun, 50, 200, Short.MAX_VALUE)
                .addComponent(jButtonVpravo)
                .addComponent(jCheckBoxRozestupy)
                .addComponent(jCheckBoxPrubeh)
        );
        // Centre alignment keeps the buttons, label, slider and check boxes on one vertical
        // midline despite their different heights.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(jButtonZoomOut)
                .addComponent(jLabelZoom)
                .addComponent(jButtonZoomIn)
                .addComponent(jButtonVlevo)
                .addComponent(jSliderPosun)
                .addComponent(jButtonVpravo)
                .addComponent(jCheckBoxRozestupy)
                .addComponent(jCheckBoxPrubeh)
        );
    }

    // Variables declaration
    javax.swing.JButton jButtonZoomOut;
    /**
     * Package-visible so code in the same package, such as the tests, can click the zoom button
     * and read the zoom label.
     */
    javax.swing.JButton jButtonZoomIn;
    javax.swing.JLabel jLabelZoom;
    javax.swing.JButton jButtonVlevo;
    javax.swing.JButton jButtonVpravo;
    javax.swing.JSlider jSliderPosun;
    javax.swing.JCheckBox jCheckBoxRozestupy;
    javax.swing.JCheckBox jCheckBoxPrubeh;
    // End of variables declaration
}
