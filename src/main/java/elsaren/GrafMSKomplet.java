/*
 * Wraps a given axis pair and drawing component in a border layout, with its own HorniPanel_MS
 * header on top.
 */
package elsaren;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class GrafMSKomplet extends JPanel {

    private HorniPanel_MS horni = new HorniPanel_MS();

    /**
     * initComponents must run before the adds so the position constraints apply; a Swing component
     * has one parent, so parts already shown elsewhere move here.
     */
    public GrafMSKomplet(OsaX_MS osaX, OsaY_MS osaY, GrafMSVykresleni vykresleni) {
        initComponents();
        add(horni, BorderLayout.NORTH);
        add(osaY, BorderLayout.WEST);
        add(osaX, BorderLayout.SOUTH);
        add(vykresleni, BorderLayout.CENTER);
    }

    public HorniPanel_MS getHorni() {
        return horni;
    }

    private void initComponents() {
        setLayout(new BorderLayout());
    }
}
