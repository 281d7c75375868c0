/*
 * Each test starts from a new wall and window. It reaches components by their child index in
 * nested panels and checks the model or the shown labels after simulated clicks and typing. Layer
 * tabs share indices with the wall's material list, and the empty first slot of that list matches
 * the results tab. The expected values imply thicknesses in centimetres, resistance as the sum of
 * thickness over lambda plus 0.17 for a vertical wall, and results shown to three significant
 * digits.
 */
package seldefen;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Locale;
import java.util.StringJoiner;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives IG as a user does: the wall and the interface are built as Seldefen.init builds them,
 * then buttons are clicked and text fields typed into through their own listeners.
 */
public class SeldefenTest
{
	// Indices fixed by the panels' construction order
	private static final int NOM = 1, EP = 2, LAMBDA = 4, RTH = 5, MU = 7, SD = 8, PERMEABILITE = 9, PERMEANCE = 10, RHO = 12, C = 13, CV = 14;
	/**
	 * Button positions: orientation buttons in panel 0, layer buttons in panel 1.
	 */
	private static final int VERTICALE = 0, DESCENDANT = 1, MONTANT = 2;
	private static final int AJOUTER = 0, SUPPRIMER = 1, VERS_INT = 2, VERS_EXT = 3;

	private IG _ig;

	/**
	 * Seldefen's static wall and window are shared across tests, so both are replaced before each
	 * test.
	 */
	@Before
	public void construire()
	{
		Seldefen.$paroi = new Paroi();
		Seldefen.$IG = new IG();
		_ig = Seldefen.$IG;
	}

	/**
	 * Walks down from c through the given child indices, casting each step to a panel.
	 */
	private JPanel panneau( Component c, int... chemin )
	{
		for ( int i : chemin )
		{
			c = ( (JPanel) c ).getComponent( i );
		}
		return (JPanel) c;
	}

	/**
	 * doClick runs the button's action listeners at once, on the calling thread.
	 */
	private void cliquer( int panneau, int bouton )
	{
		( (AbstractButton) panneau( _ig, 0, 0, panneau ).getComponent( bouton ) ).doClick();
	}

	private JTabbedPane classeur()
	{
		return (JTabbedPane) panneau( _ig, 1 ).getComponent( 0 );
	}

	/**
	 * setText fires no key event, and the window reacts to key release, so a release event is sent
	 * to each listener by hand.
	 */
	private static void taper( JTextField jtf, String texte )
	{
		jtf.setText( texte );
		for ( KeyListener kl : jtf.getKeyListeners() )
		{
			kl.keyReleased( new KeyEvent( jtf, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED ) );
		}
	}

	/** Tint, HRint, Text, HRext */
	private void climat( String tint, String hrint, String text, String hrext )
	{
		// Components 1 and 5 take the indoor values and components 2 and 6 the outdoor ones.
		JPanel jp = panneau( _ig, 0, 1 );
		taper( (JTextField) jp.getComponent( 1 ), tint );
		taper( (JTextField) jp.getComponent( 5 ), hrint );
		taper( (JTextField) jp.getComponent( 2 ), text );
		taper( (JTextField) jp.getComponent( 6 ), hrext );
	}

	private IGMateriau ajouter( String nom, String ep, String lambda, String mu )
	{
		cliquer( 1, AJOUTER );
		IGMateriau igm = (IGMateriau) classeur().getSelectedComponent();
		taper( champ( igm, NOM ), nom );
		taper( champ( igm, EP ), ep );
		taper( champ( igm, LAMBDA ), lambda );
		taper( champ( igm, MU ), mu );
		return igm;
	}

	/**
	 * Child 2 of a layer tab is the panel of property fields, indexed by the constants above.
	 */
	private static JTextField champ( IGMateriau igm, int i )
	{
		return (JTextField) ( (JPanel) igm.getComponent( 2 ) ).getComponent( i );
	}

	private String resultat( int ligne, int colonne )
	{
		return ( (JLabel) panneau( _ig.get_resultats(), 1, ligne ).getComponent( colonne ) ).getText();
	}

	/**
	 * Spells out the material list, using "-" for an empty slot, e.g. "-ABC".
	 */
	private String noms()
	{
		StringBuilder sb = new StringBuilder();
		for ( Object o : Seldefen.$paroi.get_llMateriaux() )
		{
			sb.append( o == null ? "-" : ( (Materiau) o ).get_nom() );
		}
		return sb.toString();
	}

	@Test
	public void laParoiDonneSesResultatsSelonLeClimatEtLOrientation()
	{
		// Under a French locale, whose decimal separator is a comma, the labels must still show a
		// dot; finally restores the old locale.
		Locale l = Locale.getDefault();
		Locale.setDefault( Locale.FRANCE );
		try
		{
			climat( "20", "50", "0", "80" );
			IGMateriau igm = ajouter( "Béton", "20", "1.75", "100" );
			taper( champ( igm, RHO ), "2300" );
			taper( champ( igm, C ), "1000" );
			// 0.2 / 1.75 = 0.114, plus 0.17, gives 0.284; U = 1 / 0.284 ≈ 3.5; 0.2 × 2300 = 460.
			assertEquals( "0.284", _ig.get_jlRthResultat().getText() );
			assertEquals( "3.5", _ig.get_jlUResultat().getText() );
			assertEquals( "460", _ig.get_jlMasseSurfaciqueResultat().getText() );
			assertEquals( "873", _ig.get_jlEnergieStockeeResultat().getText() );
			assertEquals( "1.0E-11", _ig.get_jlPermeanceResultat().getText() );
			assertEquals( "0.0246", _ig.get_jlDebitVapResultat().getText() );
			assertEquals( "\u21d2", _ig.get_jlSensChaleurResultat().getText() );
			assertEquals( "\u21db", _ig.get_jlSensVapeurResultat().getText() );
			// Only orientation changes here: upward flow gives 0.03 less, downward 0.04 more.
			cliquer( 0, MONTANT );
			assertEquals( "0.254", _ig.get_jlRthResultat().getText() );
			cliquer( 0, DESCENDANT );
			assertEquals( "0.324", _ig.get_jlRthResultat().getText() );
			cliquer( 0, VERTICALE );
			assertEquals( "0.284", _ig.get_jlRthResultat().getText() );
			// With the temperatures swapped and outdoor vapour pressure now above indoor, both
			// arrows turn around.
			climat( "0", "50", "20", "80" );
			assertEquals( "\u21d0", _ig.get_jlSensChaleurResultat().getText() );
			assertEquals( "\u21da", _ig.get_jlSensVapeurResultat().getText() );
		}
		finally
		{
			Locale.setDefault( l );
		}
	}

	@Test
	public void lesCouchesAjouteesSupprimeesEtDeplaceesSuiventLOrdreDesOnglets()
	{
		ajouter( "A", "10", "1", "1" );
		ajouter( "B", "20", "1", "1" );
		ajouter( "C", "30", "1", "1" );
		assertEquals( "-ABC", noms() );
		// Tab 2 is B; moving it outwards swaps it with C in the list and in the tab titles.
		classeur().setSelectedIndex( 2 );
		cliquer( 1, VERS_EXT );
		assertEquals( "-ACB", noms() );
		assertEquals( "B", classeur().getTitleAt( 3 ) );
		cliquer( 1, VERS_EXT );		// la derniere couche reste en place
		classeur().setSelectedIndex( 1 );
		cliquer( 1, VERS_INT );		// la premiere aussi
		assertEquals( "-ACB", noms() );
		classeur().setSelectedIndex( 2 );
		cliquer( 1, VERS_INT );
		assertEquals( "-CAB", noms() );
		assertEquals( "C", resultat( 0, 0 ) );
		classeur().setSelectedIndex( 0 );
		cliquer( 1, SUPPRIMER );	// l'onglet des resultats reste
		assertEquals( "-CAB", noms() );
		classeur().setSelectedIndex( 1 );
		cliquer( 1, SUPPRIMER );
		assertEquals( "-AB", noms() );
		assertEquals( "A", resultat( 0, 0 ) );
		// Layers A and B give 0.1 + 0.2 = 0.3, plus the same 0.17 as for the Béton case.
		assertEquals( "0.47", _ig.get_jlRthResultat().getText() );
	}

	@Test
	public void uneProprieteSaisieReecritLesAutresDeSonGroupe()
	{
		cliquer( 1, AJOUTER );
		IGMateriau igm = (IGMateriau) classeur().getSelectedComponent();
		Materiau m = igm.getMateriauCaracteristiques();
		taper( champ( igm, NOM ), "Laine" );
		assertEquals( "Laine", classeur().getTitleAt( 1 ) );
		assertEquals( "Laine", m.get_nom() );
		taper( champ( igm, EP ), "20" );	// avant lambda : Rth = ep/0
		assertEquals( "Infinity", champ( igm, RTH ).getText() );
		taper( champ( igm, LAMBDA ), "0.04" );
		// Thickness 0.2 m / 0.04 = 5.0, and typing Rth = 4 solves lambda = 0.2 / 4 = 0.05.
		assertEquals( "5.0", champ( igm, RTH ).getText() );
		taper( champ( igm, RTH ), "4" );
		assertEquals( "0.05", champ( igm, LAMBDA ).getText() );
		taper( champ( igm, EP ), "10" );	// lambda est garde
		assertEquals( "2.0", champ( igm, RTH ).getText() );
		// The fields keep permeability × mu = 2.0E-10, permeance = permeability / thickness and sd
		// = mu × thickness; at 0.1 m and mu = 10 this gives 2.0E-11, 2.0E-10 and 1.0.
		taper( champ( igm, MU ), "10" );
		assertEquals( "2.0E-11 2.0E-10 1.0", valeurs( igm, PERMEABILITE, PERMEANCE, SD ) );
		// Whichever of the four fields is typed, the other three are rewritten: sd 4 gives mu 4 /
		// 0.1 = 40.
		taper( champ( igm, SD ), "4" );
		assertEquals( "40.0 5.0E-12 5.0E-11", valeurs( igm, MU, PERMEABILITE, PERMEANCE ) );
		taper( champ( igm, PERMEANCE ), "1.0E-10" );
		assertEquals( "20.0 1.0E-11 2.0", valeurs( igm, MU, PERMEABILITE, SD ) );
		taper( champ( igm, PERMEABILITE ), "4.0E-11" );
		assertEquals( "5.0 4.0E-10 0.5", valeurs( igm, MU, PERMEANCE, SD ) );
		taper( champ( igm, RHO ), "1000" );
		taper( champ( igm, C ), "1000" );
		// cv = rho × c = 1.0E6; field 15 is 0.05 / 1.0E6, and field 16 is √(0.05 × 1.0E6) ≈ 224.
		assertEquals( "1000000", champ( igm, CV ).getText() );
		assertEquals( "5.0E-8 224", valeurs( igm, 15, 16 ) );
		// Typing cv blanks rho and c, stores rho as 0, and updates fields 15 and 16.
		taper( champ( igm, CV ), "2000000" );
		assertEquals( "  2.5E-8 316", valeurs( igm, RHO, C, 15, 16 ) );
		assertEquals( 0, m.get_Rho(), 0 );
		assertEquals( 2000000, m.get_cv(), 0 );
	}

	@Test
	public void uneSaisieRefuseeLaisseLaValeurEtEstMarquee()
	{
		IGMateriau igm = ajouter( "A", "20", "1.75", "100" );
		JTextField jt = champ( igm, LAMBDA );
		// A comma decimal is refused: the model keeps 1.75 and the field turns red.
		taper( jt, "1,8" );
		assertEquals( 1.75, igm.getMateriauCaracteristiques().get_lda(), 0 );
		assertEquals( new Color( 255, 100, 100 ), jt.getBackground() );
		taper( jt, "" );
		assertEquals( 1.75, igm.getMateriauCaracteristiques().get_lda(), 0 );
		assertEquals( Color.white, jt.getBackground() );
		climat( "20", "50", "0", "80" );
		jt = (JTextField) panneau( _ig, 0, 1 ).getComponent( 1 );
		// "2O", with a letter O, is refused in the same way, and Tint stays 20.
		taper( jt, "2O" );
		assertEquals( 20, Seldefen.$paroi.get_Tint(), 0 );
		assertEquals( new Color( 255, 100, 100 ), jt.getBackground() );
		taper( jt, "" );
		assertEquals( 20, Seldefen.$paroi.get_Tint(), 0 );
	}

	@Test
	public void lOngletResultatsDonneTemperaturesEtPressionsAuxFacesDesCouches()
	{
		climat( "20", "50", "0", "80" );
		ajouter( "Béton", "20", "1.75", "100" );
		StringJoiner sj = new StringJoiner( " " );
		// Rows 11–17 hold the face temperatures, saturation pressures, vapour pressures and the
		// verdict; 10.85 shows as 10.9.
		for ( int ligne = 11; ligne <= 17; ligne++ )
		{
			sj.add( resultat( ligne, 0 ) );
		}
		// faces a 10.85 et 2.81 °C ; PV de 0.5 x 2341 Pa (20 °C) a 0.8 x 611 Pa (0 °C)
		assertEquals( "10.9 2.81 1301 748 1171 489 Non", sj.toString() );
	}

	@Test
	public void uneCoucheOuLaPVAtteintLaPVSSurUneFaceOuLesDeuxCondense()
	{
		climat( "20", "50", "0", "80" );
		ajouter( "Laine", "10", "0.04", "1" );
		ajouter( "Panneau", "1", "0.25", "10" );	// PV au-dessus de la PVS sur ses deux faces
		ajouter( "Béton", "20", "1.75", "100" );
		// Row 17 has one verdict per layer.
		assertEquals( "Oui Oui Oui", ligne( 17 ) );
		climat( "20", "20", "0", "80" );
		assertEquals( "Non Non Non", ligne( 17 ) );
	}

	private String ligne( int ligne )
	{
		StringJoiner sj = new StringJoiner( " " );
		for ( Component c : panneau( _ig.get_resultats(), 1, ligne ).getComponents() )
		{
			sj.add( ( (JLabel) c ).getText() );
		}
		return sj.toString();
	}

	/**
	 * Reads a label or a text field alike; a blank cell adds an empty entry.
	 */
	private static String valeurs( IGMateriau igm, int... champs )
	{
		StringJoiner sj = new StringJoiner( " " );
		for ( int i : champs )
		{
			Component c = ( (JPanel) igm.getComponent( 2 ) ).getComponent( i );
			sj.add( c instanceof JLabel ? ( (JLabel) c ).getText() : ( (JTextField) c ).getText() );
		}
		return sj.toString();
	}
}
