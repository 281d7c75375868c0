package seldefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import mitevel.Infos;
import mitevel.TaillEcrn;

/**
 * Applet entry point: init builds the shared wall and interface, and start shows them in a
 * separate frame.
 */
public class Seldefen extends JApplet {

    /**
     * Static so that IG and its listeners reach the wall without passing references; each call to
     * init replaces it.
     */
    public static Paroi $paroi;	//Variable globale de la paroi

    public static IG $IG;		//Variable globale de l'IG

    private JFrame _frame;		//Fenetre ouverte par le dernier start

    public void init() {
        try {
            // The look and feel is set before any Swing component is created, so the components
            // pick it up.
            _reglerUI(); //Definir l'apparence
            $paroi = new Paroi();		//Generer une instance de la paroi
            // The wall must exist before IG, because IG's constructor clicks the vertical-wall box
            // and its listener writes into Seldefen.$paroi.
            $IG = new IG();				//Créer une instance de l'IG von Seldefen
            this.setSize( new Dimension(400, 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start() {
        TaillEcrn te = new TaillEcrn();		//Remportè de tail de l'ecran
        JPanel jp = new JPanel( new BorderLayout());
        Infos infos = new Infos();				//Les information d'utilisation en bas de page
        infos.getPanneau().setBackground(Color.white);
        if (_frame != null) _frame.dispose();	//Fermer la fenetre du start precedent
        JFrame frame = new JFrame();	//Cree a fenetre
        _frame = frame;

        jp. add(Seldefen.$IG, BorderLayout . CENTER);
        // Ajout du panneau d'instruction en bas d'ecran
        jp. add (infos.getPanneau(), BorderLayout . SOUTH);

        frame.setTitle( "Diagramme de Seldefen - Condensation dans les parois");
        frame.setContentPane(jp);
        // The frame takes 90% of the screen width and 80% of its height, centred. For example,
        // 1920x1080 gives 1728x864 at (96, 108).
        frame.setSize(
                (int)(te . getLargrEcrn() * 0.9),
                (int)(te . getHautrEcrn() * 0.8) );
        frame.setLocation (
                (te . getLargrEcrn()-frame . getSize().width ) /2 ,
                (te . getHautrEcrn()-frame . getSize().height ) /2 );
        frame.setVisible( true );
    }

    public void destroy() {
        if (_frame != null) _frame.dispose();
    }

    private void _reglerUI() {
        try {

            // If this fails, the default look and feel stays in place.
            UIManager.setLookAndFeel(UIManager
                    .getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException e) {
        } catch (InstantiationException e) {
        } catch (IllegalAccessException e) {
        } catch (UnsupportedLookAndFeelException e) {
        }
    }

    /**
     * Run as an application, this does nothing; the interface is built only through init and
     * start.
     */
    public static void main(String[] args) {
    }

}
