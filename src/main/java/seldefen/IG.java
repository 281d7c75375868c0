package seldefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import mitevel.EtqttCentr;
import mitevel.TextFieldCentr;

/** Panneau avec les composants visuels
 *
 */
public class IG extends JPanel
{
	// Attributs
	/** Panneau du haut */
	private JPanel _panoHaut;

    /** Étiquette de la température int. */
    private EtqttCentr _jlTint;

    /** Champ de saisie de la température int. */
    private TextFieldCentr _jtTint;

    /** Étiquette de l'humidité relative int. */
    private EtqttCentr _jlHRint;

    /** Champ de saisie de l'humidité relative int. */
    private TextFieldCentr _jtHRint;

    /** Étiquette de la température ext. */
    private EtqttCentr _jlText;

    /** Champ de saisie de la température ext. */
    private TextFieldCentr _jtText;

    /** Étiquette de l'humidité relative ext. */
    private EtqttCentr _jlHRext;

    /** Champ de saisie de l'humidité relative ext. */
    private TextFieldCentr _jtHRext;

    /** Bouton pour ajouter un matériau */
    private JButton _jbAjouter;

    /** Bouton pour supprimer un matériau */
    private JButton _jbSupprimer;

    /** Bouton pour déplacer un matériau vers l'extérieur */
    private JButton _jbVersExt;

    /** Bouton pour déplacer un matériau vers l'intérieur */
    private JButton _jbVersInt;

    /** Case à cocher pour une paroi verticale */
    private JCheckBox _jkParoiVer;

    /** Case à cocher pour une paroi horizontale à flux ascendant */
    private JCheckBox _jkFluxVertMontant;

    /** Case à cocher pour une paroi horizontale à flux descendant */
    private JCheckBox _jkFluxVertDescendant;

	/** Panneau du centre */
	private JPanel _panoCentre;

    /** Classeur avec les résultats et les matériaux */
    private JTabbedPane _classeur;

    /** Panneau graphique. */
    private IGGraphique _graphique;

    /** Panneau pour les résultats */
     private IGResultats _resultats;

	/** Panneau du bas */
	 private JPanel _panoBas;

    /** Étiquette pour la résistance thermique */
    private EtqttCentr _jlRth;

    /** Étiquette pour l'unité de la résistance thermique */
    private EtqttCentr _jlRthUnite;

    /** Étiquette avec le résultat de la résistance thermique */
    private EtqttCentr _jlRthResultat;

    /** Étiquette pour le coeff. de transmission thermique */
    private EtqttCentr _jlU;

    /** Étiquette pour l'unité du coeff. de transmission thermique */
    private EtqttCentr _jlUUnite;

    /** Étiquette avec le résultat du coeff. de transmission thermique */
    private EtqttCentr _jlUResultat;

    /** Étiquette pour la masse surfacique*/
    private EtqttCentr _jlMasseSurfacique;

    /** Étiquette pour l'unité de la masse surfacique */
    private EtqttCentr _jlMasseSurfaciqueUnite;

    /** Étiquette avec le résultat de la masse surfacique */
    private EtqttCentr _jlMasseSurfaciqueResultat;

    /** Étiquette pour l'énergie stockée */
    private EtqttCentr _jlEnergieStockee;

    /** Étiquette pour l'unité de l'énergie stockée */
    private EtqttCentr _jlEnergieStockeeUnite;

    /** Étiquette avec le résultat de l'énergie stockée */
    private EtqttCentr _jlEnergieStockeeResultat;

    /** Étiquette pour la permeance */
    private EtqttCentr _jlPermeance;

    /** Étiquette pour l'unité de la permeance */
    private EtqttCentr _jlPermeanceUnite;

    /** Étiquette avec le résultat de la permeance */
    private EtqttCentr _jlPermeanceResultat;

    /** Étiquette pour le débit de vapeur */
    private EtqttCentr _jlDebitVap;

    /** Étiquette pour l'unité du débit de vapeur */
    private EtqttCentr _jlDebitVapUnite;

    /** Étiquette pour le résultat du débit de vapeur */
    private EtqttCentr _jlDebitVapResultat;

    /** Étiquette pour le sens de la chaleur */
    private EtqttCentr _jlSensChaleur;

    /** Étiquette pour l'unité du sens de la chaleur */
    private EtqttCentr _jlSensChaleurUnite;

    /** Étiquette pour le résultat du sens de la chaleur */
    private EtqttCentr _jlSensChaleurResultat;
    /** Étiquette pour le sens de la vapeur */
    private EtqttCentr _jlSensVapeur;

    /** Étiquette pour l'unité du sens de la vapeur */
    private EtqttCentr _jlSensVapeurUnite;

    /** Étiquette pour le résultat du sens de la vapeur */
    private EtqttCentr _jlSensVapeurResultat;

    /** Véritifer le char après saisie */
    private AusculteurSaisie _ausculteurSaisie;

    /** Écouteur du clavier */
    private EcouteurClavier _ecouteurClavier;
    
    /** Écouteur des cases à cocher*/
    private EcouteurCheckBox _ecouteurCheckBox;
    
    
    /** NOMBRE total de matériaux au mur. */
    private int _iNombreComposants;
    
	/* Constructeur */
 //=============
	public IG() {
        _panoHaut = new JPanel();

        _jlTint = new EtqttCentr("T. int. [°C]");

        _jtTint = new TextFieldCentr();

        _jlHRint = new EtqttCentr("HR int. [%]");

        _jtHRint = new TextFieldCentr();

        _jlText = new EtqttCentr("T.ext [°C]");

        _jtText = new TextFieldCentr();

        _jlHRext = new EtqttCentr("HR ext. [%]");

        _jtHRext = new TextFieldCentr();

        _jbAjouter = new JButton("Ajouter");

        _jbSupprimer = new JButton("Supprimer");

        _jbVersExt = new JButton("...-> ext");

        _jbVersInt = new JButton("int <-...");

        // Cases à cocher
        _jkParoiVer = new JCheckBox("Paroi verticale");

        _jkFluxVertMontant = new JCheckBox("Paroi horizontale Flux ascendant");

        _jkFluxVertDescendant = new JCheckBox("Paroi horizontale Flux descendant");

        _panoCentre = new JPanel();

        _classeur = new JTabbedPane();

        _graphique = new IGGraphique();

        _resultats = new IGResultats();

        _panoBas = new JPanel();

        _jlRth = new EtqttCentr( "Résistance thermique");

        _jlRthUnite = new EtqttCentr( "m².K/W" );

        _jlRthResultat = new EtqttCentr( "-" );

        _jlU = new EtqttCentr( "U" );

        _jlUUnite = new EtqttCentr( "W/m²/K" );

        _jlUResultat = new EtqttCentr( "-" );

        _jlMasseSurfacique = new EtqttCentr( "Masse");

        _jlMasseSurfaciqueUnite = new EtqttCentr( "kg/m²");

        _jlMasseSurfaciqueResultat = new EtqttCentr( "-");

        _jlEnergieStockee = new EtqttCentr( "Stockage" );

        _jlEnergieStockeeUnite = new EtqttCentr( "Wh/m²");

        _jlEnergieStockeeResultat = new EtqttCentr( "-");

        _jlPermeance = new EtqttCentr( "Perméance" );

        _jlPermeanceUnite = new EtqttCentr( "kg/s/m²/Pa");

        _jlPermeanceResultat = new EtqttCentr( "-");

        _jlDebitVap = new EtqttCentr( "Débit vapeur" );

        _jlDebitVapUnite = new EtqttCentr( "g/h/m²" );

        _jlDebitVapResultat = new EtqttCentr( "-" );

        _jlSensChaleur = new EtqttCentr("Sens chaleur");

        _jlSensChaleurUnite = new EtqttCentr( "-" );

        _jlSensChaleurResultat = new EtqttCentr( "" );

        _jlSensVapeur = new EtqttCentr("Sens vapeur" );

        _jlSensVapeurUnite = new EtqttCentr( "-" );

        _jlSensVapeurResultat = new EtqttCentr( "" );


        // The listeners are created before the _initialiser methods that attach them.
        _ausculteurSaisie = new AusculteurSaisie();

        _ecouteurClavier = new EcouteurClavier();

        _ecouteurCheckBox = new EcouteurCheckBox();

        // Order matters: the orientation box is clicked before the group exists, and the results
        // tab is added before the panels are laid out.
        _initialiserEtiquettes();

        _initialiserCheckBoxes();

        _initialiserGroupes();

        _initialiserBoutons();

        _initialiserTextField();

        _initialiserClasseur();

        _initialiserPanneaux();

    }

    /** Définit l'effet des CheckBoxes (cases à cocher ).
     * Un seul écouteur est partagé par toutes les cases à cocher.
     *
     */
    private void _initialiserCheckBoxes () {
        _jkFluxVertDescendant.addActionListener( _ecouteurCheckBox);

        _jkFluxVertMontant.addActionListener( _ecouteurCheckBox);

        _jkParoiVer.addActionListener(_ecouteurCheckBox);
        // doClick fires the listener synchronously. It sets the surface resistances and calls
        // _sauvegarder while the tabs are still empty, so the material list holds only its null
        // placeholder.
        _jkParoiVer.doClick(); // Obligatoirement sélectionné au début
    }



   private void _initialiserGroupes() {

        // Les cases à cocher s'excluent mutuellement
        final ButtonGroup bg = new ButtonGroup();
        // Exclusive group: the vertical box is already selected when it is added, so it becomes
        // the group's selection. From then on exactly one box stays selected.
        bg.add(_jkFluxVertDescendant);
        bg.add(_jkFluxVertMontant);
        bg.add(_jkParoiVer);
    }

    private void _initialiserPanneaux() {

        _panoHaut.setLayout(new GridLayout(1, 2));

        // Panneau pour les climats
        JPanel jpConditionsClimat = new JPanel(new GridLayout(2, 4));

        // La 1ç ligne
        jpConditionsClimat.add(_jlTint);

        // Each row reads interior label, interior field, exterior field, exterior label, so
        // interior is on the left and exterior on the right.
        jpConditionsClimat.add(_jtTint);

        jpConditionsClimat.add(_jtText);

        jpConditionsClimat.add(_jlText);

        // La 2ç ligne
        jpConditionsClimat.add(_jlHRint);

        jpConditionsClimat.add(_jtHRint);

        jpConditionsClimat.add(_jtHRext);

        jpConditionsClimat.add(_jlHRext);

        // Panneau pour l'orientation de la paroi et les boutons
        JPanel jpParoi = new JPanel(new GridLayout(1, 2));

        JPanel jpOrientation = new JPanel(new GridLayout(3, 1));

        // Second row puts "int <-" left of "-> ext", matching the interior-left layout.
        JPanel jpBoutons = new JPanel(new GridLayout(2, 2));

        jpBoutons.setBackground(Color.white);

        jpOrientation.setBackground(Color.white);

        jpOrientation.add(_jkParoiVer);

        jpOrientation.add(_jkFluxVertDescendant);

        jpOrientation.add(_jkFluxVertMontant);

        // La 1ç ligne
        jpBoutons.add(_jbAjouter);

        jpBoutons.add(_jbSupprimer);

        // La 2ç ligne
        jpBoutons.add(_jbVersInt);

        jpBoutons.add(_jbVersExt);

        jpParoi.add(jpOrientation);

        jpParoi.add(jpBoutons);

        // The wall panel is added first, so it takes the left half of the top and the climate
        // panel the right half.
        _panoHaut.add(jpParoi);

        _panoHaut.add(jpConditionsClimat);


        _panoCentre.setLayout(new GridLayout( 1, 2 ));

        //Le Background des panneaux
        _panoCentre.setBackground(Color.white);

        // Le classeur
        _panoCentre.add( _classeur );

        // 2ç composant est le graphique

        _panoCentre.add(_graphique.getGraphique());

        // L'interface en gros
        this.setLayout( new  BorderLayout(  ));
        this.add( _panoHaut, BorderLayout.NORTH );
        this.add( _panoCentre, BorderLayout.CENTER);
        this.add( _panoBas, BorderLayout.SOUTH);

        // 3 rows of 8, filled row by row: units, then names, then results. Each column keeps the
        // same quantity in all three rows.
        _panoBas.setLayout(new GridLayout( 3, 8));

        // 8 colonnes de data

        // 1ç ligne : les unités
        _panoBas.add(_jlRthUnite);

        _panoBas.add(_jlUUnite);

        _panoBas.add(_jlMasseSurfaciqueUnite);

        _panoBas.add(_jlEnergieStockeeUnite);

        _panoBas.add(_jlPermeanceUnite);

        _panoBas.add(_jlDebitVapUnite);

        _panoBas.add(_jlSensChaleurUnite);

        _panoBas.add(_jlSensVapeurUnite);

        // 2ç ligne les catégories

        _panoBas.add(_jlRth);

        _panoBas.add(_jlU);

        _panoBas.add(_jlMasseSurfacique);

        _panoBas.add(_jlEnergieStockee);

        _panoBas.add(_jlPermeance);

        _panoBas.add(_jlDebitVap);

        _panoBas.add(_jlSensChaleur);

        _panoBas.add(_jlSensVapeur);

        // 3ç la dernière ligne

        _panoBas.add(_jlRthResultat);

        _panoBas.add(_jlUResultat);

        _panoBas.add(_jlMasseSurfaciqueResultat);

        _panoBas.add(_jlEnergieStockeeResultat);

        _panoBas.add(_jlPermeanceResultat);

        _panoBas.add(_jlDebitVapResultat);

        _panoBas.add(_jlSensChaleurResultat);

        _panoBas.add(_jlSensVapeurResultat);

    }

    private void _initialiserClasseur() {
        // The results tab must stay at index 0. The add, delete, move and save code all treat
        // indices from 1 up as materials.
        _classeur.add(_resultats);
        _classeur.setTitleAt(0, "Résultats");
    }

    private void _initialiserTextField() {
        // One shared listener serves all four climate fields and tells them apart by event source.
        _jtTint.addKeyListener(_ecouteurClavier);
        _jtText.addKeyListener(_ecouteurClavier);
        _jtHRint.addKeyListener(_ecouteurClavier);
        _jtHRext.addKeyListener(_ecouteurClavier);
    }

    private void _initialiserEtiquettes (){
        _jlSensChaleurResultat.setForeground(Color.red);
        _jlSensVapeurResultat.setForeground(Color.green.darker());
    }

    /** Définit l'effet des boutons.
     *
     */
    private void _initialiserBoutons () {

        _jbAjouter.addActionListener(new ActionListener(){

            public void actionPerformed( ActionEvent ae) {
                // The count is incremented first so it equals the new tab's index. With 2
                // materials, the new tab goes to index 3.
                _iNombreComposants++;
                _classeur.add( new IGMateriau( ) );
                _classeur.setSelectedIndex( _iNombreComposants);
                _sauvegarder();	//modifier dans la paroi
            }
        });

        _jbSupprimer.addActionListener(new ActionListener(){

            public void actionPerformed( ActionEvent ae) {
                // i > 0 keeps the results tab from being removed.
                final int i = _classeur.getSelectedIndex();
                // L'onglet 0 (résultats) ne peut pas être supprimé
                if (i > 0) {
                    _classeur.remove( i );
                    _iNombreComposants--;
                    _sauvegarder();
                }
            }
        });

        _jbVersExt.addActionListener(new ActionListener(){

            public void actionPerformed( ActionEvent ae) {
                int i = _classeur.getSelectedIndex();
                // Only a material with a following tab can move outward, so the last tab, at
                // getComponentCount()-1, stays put.
                if( i > 0 & i < _classeur.getComponentCount()-1) {
                    String strTitre = _classeur.getTitleAt(i);
                    IGMateriau igmat = (IGMateriau) _classeur.getComponentAt(i);
                    _classeur.remove( i );
                    // After removal the later tabs shift down, so inserting at i+1 lands after the
                    // former neighbour. [R, A, B, C] moving A gives [R, B, A, C].
                    _classeur.add(igmat, (i+1));
                    // The title read before removal is applied again, since reinsertion does not
                    // carry it over.
                    _classeur .setTitleAt(i+1, strTitre) ;
                    _classeur.setSelectedIndex(i+1);
                    _sauvegarder() ;
                }
            }
        });

        _jbVersInt.addActionListener(new ActionListener(){

            public void actionPerformed( ActionEvent ae) {
                int i = _classeur.getSelectedIndex();
                // i > 1 keeps the innermost material (index 1) and the results tab (index 0) from
                // moving inward.
                if( i > 1) {
                    String strTitre = _classeur.getTitleAt(i);
                    IGMateriau mat = (IGMateriau) _classeur.getComponentAt(i);
                    _classeur.remove( i );
                    // [R, A, B] moving B: removal gives [R, A], and inserting at 1 gives [R, B,
                    // A].
                    _classeur.add(mat, (i-1));
                    _classeur .setTitleAt(i-1, strTitre) ;
                    _classeur.setSelectedIndex(i-1);
                    _sauvegarder();
                }
            }
        });

    }

	/** Enregistre l'état de l'IG dans la paroi car c'est
	 * l'objet qui contient les données de l'architecture du mur.
	 *
	 */
	private void _sauvegarder () {
		// Reconstruire la liste des matériaux de la paroi
		Seldefen.$paroi.get_llMateriaux().clear();
        // The null at position 0 keeps list indices equal to tab indices, so the material of tab i
        // is element i. Readers of the list must allow for element 0 being null.
        Seldefen.$paroi.get_llMateriaux().addFirst(null);
					// Grace a des variable globale je peux appeler
					// la paroi directement depuis une classe 2ç
		// La position 0 reste vide (l'onglet 0 contient les résultats),
		// puis les matériaux sont ajoutés dans l'ordre des onglets
		for ( int i = 1; i < _classeur.getComponentCount(); i++) {

			// The whole list is rebuilt on every change, in tab order. Higher indices lie further
			// toward the exterior, as the move buttons define it.
			Seldefen.$paroi.get_llMateriaux().add (
					( (IGMateriau) _classeur . getComponentAt (i)). getMateriauCaracteristiques() );
		}
        //Le calcul est declenche
        try{
            // Any exception from the calculation is discarded here, so an incomplete wall does not
            // interrupt editing.
            Seldefen.$paroi.calculer();
        } catch (Exception e) {
            
        }
	}


    public JLabel get_jlRthResultat() {
        return _jlRthResultat;
    }

    public void set_jlRthResultat(EtqttCentr rthResultat) {
        this._jlRthResultat = rthResultat;
    }

    public JLabel get_jlUResultat() {
        return _jlUResultat;
    }

    public void set_jlUResultat(EtqttCentr resultat) {
        this._jlUResultat = resultat;
    }

    
    public EtqttCentr get_jlEnergieStockeeResultat() {
        return _jlEnergieStockeeResultat;
    }

    public void set_jlEnergieStockeeResultat(EtqttCentr energieStockeeResultat) {
        this._jlEnergieStockeeResultat = energieStockeeResultat;
    }

    public JLabel get_jlPermeanceResultat() {
        return _jlPermeanceResultat;
    }

    public void set_jlPermeanceResultat(EtqttCentr permeanceResultat) {
        this._jlPermeanceResultat = permeanceResultat;
    }

    public JLabel get_jlDebitVapResultat() {
        return _jlDebitVapResultat;
    }

    public void set_jlDebitVapResultat(EtqttCentr debitVapResultat) {
        this._jlDebitVapResultat = debitVapResultat;
    }

    public EtqttCentr get_jlSensChaleurResultat() {
        return _jlSensChaleurResultat;
    }

    public void set_jlSensChaleurResultat(EtqttCentr sensChaleurResultat) {
        this._jlSensChaleurResultat = sensChaleurResultat;
    }

    public EtqttCentr get_jlSensVapeurResultat() {
        return _jlSensVapeurResultat;
    }

    public void set_jlSensVapeurResultat(EtqttCentr sensVapeurResultat) {
        this._jlSensVapeurResultat = sensVapeurResultat;
    }

    public EtqttCentr get_jlMasseSurfaciqueResultat() {
        return _jlMasseSurfaciqueResultat;
    }

    public void set_jlMasseSurfaciqueResultat(EtqttCentr masseSurfaciqueResultat) {
        this._jlMasseSurfaciqueResultat = masseSurfaciqueResultat;
    }

    public void set_resultats(IGResultats _resultats) {
        this._resultats = _resultats;
    }

    public IGResultats get_resultats() {
        return _resultats;
    }

    public IGGraphique get_graphique(){
        return this._graphique;
    }

	/************************************************************
	 * Classe imbriquée => COMPOSANT ECOUTEUR
	 ************************************************************/

	private class EcouteurClavier extends KeyAdapter {

		/**
		 * Key release is used so that getText already includes the character just typed.
		 */
		public void keyReleased ( KeyEvent ke ) {
            // La véritfcation de la saisie
            String str = ( (JTextField)ke.getSource() ).getText();
            // Recolours the field and updates the accepted flag that the next test reads.
            _ausculteurSaisie._ausculterSaisieDouble(str, (((JTextField)ke.getSource())));

            // Only accepted, non-empty text reaches the wall. An empty field leaves the stored
            // value unchanged.
            if( _ausculteurSaisie.isAccordSaisie() &
                    ! str.equals("") & ! (str.equals(null))){
                // The text is parsed again here. The value kept by the checker is not read.
                if (ke.getSource() .equals(_jtTint)){
                    Seldefen.$paroi.set_Tint (Double.parseDouble(((JTextField)ke.getSource()) . getText()));
                }
                if (ke.getSource() .equals(_jtText)){
                    Seldefen.$paroi.set_Text (Double.parseDouble(((JTextField)ke.getSource()) . getText()));
                }
                if (ke.getSource() .equals(_jtHRint)){
                    Seldefen.$paroi.set_HRint(Double.parseDouble(((JTextField)ke.getSource()) . getText()));
                }
                if (ke.getSource() .equals(_jtHRext)){
                    Seldefen.$paroi.set_HRext (Double.parseDouble(((JTextField)ke.getSource()) . getText()));
                }
                // Every accepted keystroke triggers a full rebuild and recalculation.
                _sauvegarder();
            }
		}
	} //... END CLASS EcouteurClavier

	/**
	 * The boxes are exclusive, so only one branch below applies per click.
	 */
	private class EcouteurCheckBox implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            if (_jkParoiVer.isSelected()) {
                // The list is cleared and refilled as [first, last]. The first value, in m².K/W,
                // depends on orientation (0.13, 0.1 or 0.17); the last is 0.04 in every case.
                // Values are stored as strings.
                Seldefen.$paroi.get_llResistancesSuperficielles().clear();
                Seldefen.$paroi.get_llResistancesSuperficielles().addFirst(String.valueOf(0.13));
                Seldefen.$paroi.get_llResistancesSuperficielles().addLast(String.valueOf(0.04));
            }
            
            if (_jkFluxVertMontant.isSelected()) {
                Seldefen.$paroi.get_llResistancesSuperficielles().clear();
                Seldefen.$paroi.get_llResistancesSuperficielles().addFirst(String.valueOf(0.1));
                Seldefen.$paroi.get_llResistancesSuperficielles().addLast(String.valueOf(0.04));
            }
            
            if (_jkFluxVertDescendant.isSelected()) {
                Seldefen.$paroi.get_llResistancesSuperficielles().clear();
                Seldefen.$paroi.get_llResistancesSuperficielles().addFirst(String.valueOf(0.17));
                Seldefen.$paroi.get_llResistancesSuperficielles().addLast(String.valueOf(0.04));
            }

        // Recalculates on every click, even when the selection did not change.
        _sauvegarder();
        }

    }
}
