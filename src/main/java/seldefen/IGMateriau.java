/*
 * A Swing form for one building material's properties: labels and units sit in a two-column grid
 * in the centre, entry fields and two result labels in a one-column grid to the east, and a row of
 * colour checkboxes to the south. One shared key listener reacts to each key release. The name
 * field retitles the selected tab of the parent JTabbedPane and stores the name in the shared
 * Materiau. Any other field's text is checked by AusculteurSaisie; if accepted, it is parsed,
 * pushed into the Materiau, and the dependent values read back are written into the sibling
 * fields. After each key release or colour pick, Seldefen.$paroi.calculer() is called and any
 * exception from it is ignored.
 */
package seldefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import mitevel.Arrndssr;
import mitevel.EtqttCentr;
import mitevel.TextFieldCentr;

/**
 * Panel that edits a single Materiau instance; it must be placed directly inside a JTabbedPane
 * because renaming casts the parent to that type.
 */
public class IGMateriau extends JPanel
{
  private JLabel               _$jlNomMateriau            = new JLabel("Nom");
  private JLabel               _$jlEpaisseur             = new JLabel("Epaisseur (e)");
  /**
   * The text of this label is swapped at run time: typing in the Rth field sets it to the
   * equivalent-conductivity wording, and typing in the lambda field restores this wording.
   */
  private JLabel               _$jlLambda                 = new JLabel("Conductivité thermique (\u03bb)");
  private JLabel               _$jlRth                    = new JLabel("Résistance thermique (Rth)");
  private JLabel               _$jlPermeabilite         = new JLabel("Perméabilité (\u03c0)");
  private JLabel               _$jlMu                     = new JLabel("Résistance relative (mu - \u03bc)");
  private JLabel               _$jlPermeance            = new JLabel("Perméance (P)");
  private JLabel               _$jlSd                     = new JLabel("Perméance relative (sd)");
  private JLabel               _$jlRho                    = new JLabel("Masse volumique (\u03c1)");
  private JLabel               _$jlc                      = new JLabel("Chaleur massique (c)");
  private JLabel               _$jlcv                     = new JLabel("Chaleur volumique (Cv)");
  private JLabel               _$jlDiffusivite            = new JLabel("Diffusivité (a)");
  /**
   * Output-only labels for diffusivity and effusivity; they get no key listener and are only
   * rewritten when thickness, lambda, Rth, rho, c or cv changes.
   */
  private EtqttCentr           _$jlDiffusiviteResultat  = new EtqttCentr("");
  private JLabel               _$jlEffusivite            = new JLabel("Effusivité (b)");
  private EtqttCentr           _$jlEffusiviteResultat   = new EtqttCentr("");

  /**
   * Unit labels shown in the second column of the intitulés grid, beside each property label.
   */
  private EtqttCentr           _$jlNomMateriauUnite        = new EtqttCentr("");
  private EtqttCentr           _$jlEpaisseurUnite         = new EtqttCentr("cm");
  private EtqttCentr           _$jlLambdaUnite             = new EtqttCentr("W/m/K");
  private EtqttCentr           _$jlRthUnite                = new EtqttCentr("m\u00b2.K/W");
  private EtqttCentr           _$jlPermeabiliteUnite     = new EtqttCentr("kg/s/m/Pa");
  private EtqttCentr           _$jlMuUnite                 = new EtqttCentr("-");
  private EtqttCentr           _$jlPermeanceUnite        = new EtqttCentr("kg/s/m\u00b2/Pa");
  private EtqttCentr           _$jlSdUnite                 = new EtqttCentr("m");
  private EtqttCentr           _$jlRhoUnite                = new EtqttCentr("kg/m\u00b3");
  private EtqttCentr           _$jlcUnite                  = new EtqttCentr("J/kg/K");
  private EtqttCentr           _$jlcvUnite                 = new EtqttCentr("J/m\u00b3/K");
  private EtqttCentr           _$jlDiffusiviteUnite      = new EtqttCentr("m\u00b2/s ");
  private EtqttCentr           _$jlEffusiviteUnite       = new EtqttCentr("J/m\u00b2/K/s\u00bd");



  /**
   * Eleven entry fields, each registered with the same EcouteurClavier instance in
   * _initialiserTextFields.
   */
  private TextFieldCentr       _$jtNomMateriau            = new TextFieldCentr();
  private TextFieldCentr       _$jtEpaisseur             = new TextFieldCentr();
  private TextFieldCentr       _$jtLambda                 = new TextFieldCentr(); 
  private TextFieldCentr       _$jtRth                    = new TextFieldCentr();
  private TextFieldCentr       _$jtPermeabilite         = new TextFieldCentr();
  private TextFieldCentr       _$jtMu                     = new TextFieldCentr();
  private TextFieldCentr       _$jtPermeance            = new TextFieldCentr();
  private TextFieldCentr       _$jtSd                     = new TextFieldCentr();
  private TextFieldCentr       _$jtRho                    = new TextFieldCentr();
  private TextFieldCentr       _$jtc                      = new TextFieldCentr(); 
  private TextFieldCentr       _$jtcv                     = new TextFieldCentr();


  /**
   * Flags passed, in the order lambda, Rth, mu, sd, permeance, permeabilite, to set_epcm when the
   * thickness changes; this class only assigns them here.
   */
  private boolean                 _booLambda                   = true;
  private boolean                 _booRth                      = true;
  private boolean                 _booPermeabilite           = true;
  private boolean                 _booMu                       = true;
  private boolean                 _booPermeance              = true;
  private boolean                 _booSd                       = true;
  private boolean                 _booRho                      = true;
  private boolean                 _booc                        = true;
  private boolean                 _boocv                       = true;

  
 /**
  * A single instance of each helper is shared by all fields, so the validation result read by
  * isAccordSaisie always belongs to the field checked just before in the same key event.
  */
 private Arrndssr           _arrondisseur              = new Arrndssr();
 private EcouteurClavier    _ecouteurClavier           = new EcouteurClavier();
 private AusculteurSaisie   _ausculteurSaisie          = new AusculteurSaisie();

 /**
  * The material being edited, filled field by field as the user types; getMateriauCaracteristiques
  * hands out this same object, so callers see later edits.
  */
 private Materiau             _materiau                 = new Materiau();  
 /**
  * Last colour picked; starts white, but the Materiau only receives a colour once a checkbox is
  * clicked.
  */
 private Color                _couleur                  = Color.white;

  
  private JPanel               _panoIntitules           = new JPanel();
  private JPanel               _panoValeurs             = new JPanel();
  private JPanel               _panoCouleurs            = new JPanel();
  /**
   * Palette of eighteen colours; _initialiserPanneaux builds one checkbox per entry, so adding a
   * colour here adds a box and widens the south grid.
   */
  private Color []        _tabCouleur             = {
      Color.white, 
      new Color(255,255,200), 
      new Color(255,255,150), 
      new Color(255,255,100), 
      new Color(255,200,100), 
      new Color(255,225,225), 
      new Color(255,200,200), 
      Color.pink ,
      new Color(200,255,200), 
      new Color(150,255,150), 
      new Color(100,255,100), 
      new Color(220,220,255), 
      new Color(200,200,255), 
      new Color(180,180,255), 
      new Color(240,240,240), 
      new Color(230,230,230), 
      new Color(220,220,220), 
      new Color(210,210,210) };
  /**
   * Grouping the checkboxes makes them mutually exclusive, so at most one colour is ticked; none
   * is ticked at start.
   */
  private ButtonGroup          _bgChoixCouleur           = new ButtonGroup(); 
  
  
  /**
   * Listeners are attached before the panels are built; both steps only touch fields that are
   * already initialised, so the order is not critical.
   */
  public IGMateriau()
  {
    _initialiserTextFields();
    _initialiserPanneaux();
  }



  /**
   * Returns this same panel instance.
   */
  public JPanel getThis()
  {
    return this;
  }


  private void _initialiserPanneaux()
  {
    // Seventeen rows: a header row, name, thickness, then three section-title rows each followed
    // by their properties (2 + 4 + 5 fields), plus the two result rows. Both grids must keep the
    // same count so each value lines up with its label.
    int                           $iNombreLignes = 17;
 
    // Définition du layout du panneau principal
    setLayout(new BorderLayout());
    
    // Affectation des layout aux panneaux
    _panoIntitules.setLayout(new GridLayout($iNombreLignes,2));
    // Single column: this grid receives exactly one component per row, in the same order as the
    // label rows.
    _panoValeurs.setLayout(new GridLayout($iNombreLignes,1));

    // Construction des éléments de la IG
    _panoIntitules.add(new JPanel());
    // Two empty cells fill the label side of the row where the value side shows the section title
    // "Composant".
    _panoIntitules.add(new JPanel());

    _panoValeurs.add(new JLabel("Composant"));

    _panoIntitules.add(_$jlNomMateriau);
    // Empty panel takes the unit cell for the name row; _$jlNomMateriauUnite is not added.
    _panoIntitules.add(new JPanel());
    _panoValeurs.add(_$jtNomMateriau);

    _panoIntitules.add(_$jlEpaisseur);
    _panoIntitules.add(_$jlEpaisseurUnite);
    _panoValeurs.add(_$jtEpaisseur);
    
    // Spacer row on the label side, paired with the section title "Températures" on the value
    // side.
    _panoIntitules.add(new JPanel());
    _panoIntitules.add(new JPanel());

    _panoValeurs.add(new JLabel("Températures"));

    _panoIntitules.add(_$jlLambda);
    _panoIntitules.add(_$jlLambdaUnite);
    _panoValeurs.add(_$jtLambda);

    _panoIntitules.add(_$jlRth);
    _panoIntitules.add(_$jlRthUnite);
    _panoValeurs.add(_$jtRth);

    _panoIntitules.add(new JPanel());
    _panoIntitules.add(new JPanel());

    _panoValeurs.add(new JLabel("Vapeur d'eau"));

    // Vapour rows are laid out as mu, sd, permeabilite, permeance; this order differs from the
    // field declarations but must match the value column added alongside.
    _panoIntitules.add(_$jlMu);
    _panoIntitules.add(_$jlMuUnite);
    _panoValeurs.add(_$jtMu);

    _panoIntitules.add(_$jlSd);
    _panoIntitules.add(_$jlSdUnite);
    _panoValeurs.add(_$jtSd);

    _panoIntitules.add(_$jlPermeabilite);
    _panoIntitules.add(_$jlPermeabiliteUnite);
    _panoValeurs.add(_$jtPermeabilite);

    _panoIntitules.add(_$jlPermeance);
    _panoIntitules.add(_$jlPermeanceUnite);
    _panoValeurs.add(_$jtPermeance);

    _panoIntitules.add(new JPanel());
    _panoIntitules.add(new JPanel());

    
    _panoValeurs.add(new JLabel("Inertie"));

    _panoIntitules.add(_$jlRho);
    _panoIntitules.add(_$jlRhoUnite);
    _panoValeurs.add(_$jtRho);

    _panoIntitules.add(_$jlc);
    _panoIntitules.add(_$jlcUnite);
    _panoValeurs.add(_$jtc);

    _panoIntitules.add(_$jlcv);
    _panoIntitules.add(_$jlcvUnite);
    _panoValeurs.add(_$jtcv);

    _panoIntitules.add(_$jlDiffusivite);
    _panoIntitules.add(_$jlDiffusiviteUnite);
    // The result labels take the value column for the last two rows, in place of text fields.
    _panoValeurs.add(_$jlDiffusiviteResultat);

    _panoIntitules.add(_$jlEffusivite);
    _panoIntitules.add(_$jlEffusiviteUnite);
    _panoValeurs.add(_$jlEffusiviteResultat);

    // One row with as many columns as palette colours.
    _panoCouleurs.setLayout(new GridLayout(1,_tabCouleur.length));
    
    for (int i=0;i<_tabCouleur.length;i++)
    {
      JCheckBox           $jkCouleur = new JCheckBox();
      
      $jkCouleur.setBackground(_tabCouleur[i]);
      $jkCouleur.setOpaque(true);
      // The box's background is the only carrier of its colour: EcouteurCheckBox reads the choice
      // back from it, so setBackground must stay in step with the palette entry.
      $jkCouleur.addActionListener(new EcouteurCheckBox());
      
      _bgChoixCouleur.add($jkCouleur);
      _panoCouleurs.add($jkCouleur);
    }
    // The colour strip is added first, but with BorderLayout the positions, not the order of add
    // calls, decide placement.
    add(_panoCouleurs,BorderLayout.SOUTH);

    // Ajout des éléments principaux au panneau principal
    add(_panoIntitules,BorderLayout.CENTER);
    add(_panoValeurs,BorderLayout.EAST);
  }






  /**
   * Registers the shared listener on all eleven fields, the name field included; the listener
   * itself decides how each source is handled.
   */
  private void _initialiserTextFields()
  {
     _$jtNomMateriau.addKeyListener(_ecouteurClavier); 
     _$jtEpaisseur.addKeyListener(_ecouteurClavier);
     _$jtLambda.addKeyListener(_ecouteurClavier);
     _$jtRth.addKeyListener(_ecouteurClavier);
     _$jtPermeabilite.addKeyListener(_ecouteurClavier);
     _$jtMu.addKeyListener(_ecouteurClavier);
     _$jtPermeance.addKeyListener(_ecouteurClavier);
    _$jtSd.addKeyListener(_ecouteurClavier);
    _$jtRho.addKeyListener(_ecouteurClavier);
    _$jtc.addKeyListener(_ecouteurClavier);
    _$jtcv.addKeyListener(_ecouteurClavier);
  }




  /**
   * Renames the currently selected tab, not necessarily the tab holding this panel; it relies on
   * the edited panel being the one shown while the user types. If the parent is not a JTabbedPane,
   * the cast throws ClassCastException.
   */
  private void _titrerOnglet( StringBuffer StrBuf)
  {
   ((JTabbedPane)getParent()).setTitleAt
   (
    ((JTabbedPane)getParent()).getSelectedIndex(),
    StrBuf.toString()
   );
  }


  /**
   * Stores the typed name in the Materiau, so an empty field yields an empty name.
   */
  private void _sauvegarderNom(StringBuffer strBuf )
  {
     _materiau.set_nom( strBuf.toString());
  }



  /**
   * Returns the live Materiau, not a snapshot.
   */
  public Materiau getMateriauCaracteristiques()
  {
    return _materiau;
  }

  
  

  /**
   * Shared by every colour box: it copies the clicked box's background into _couleur and the
   * Materiau, then triggers the wall recomputation.
   */
  private  class EcouteurCheckBox implements ActionListener 
  {
    public void actionPerformed(ActionEvent ae) 
    {
     _couleur  = ((JCheckBox)ae.getSource()).getBackground();
     _materiau.set_couleur(_couleur);
     try
     {
        // Exceptions from the recomputation are swallowed, so a failure leaves the colour stored
        // but earlier results unchanged.
        Seldefen.$paroi.calculer();
     }
     catch (Exception e) {}
    }
  }
  
  

  
  /**
   * Uses keyReleased so the field's text already includes the character just typed; every key
   * release, including arrows or shift, reruns the handling below.
   */
  private class EcouteurClavier extends KeyAdapter
  {
     @Override
     public void keyReleased(KeyEvent ke) 
     { 
       // Titrage de l'onglet par le nom du composant.
       if(ke.getSource().equals(_$jtNomMateriau))
       {
        // One buffer feeds both the tab title and the stored name, so they always match after each
        // key release.
        StringBuffer           strBufTitre = new StringBuffer( _$jtNomMateriau.getText());
        _titrerOnglet(strBufTitre);
        _sauvegarderNom(strBufTitre);
       }
       // Obtention du résultat de l'auscultation de la saisie dans le champ de saisie
       if (! (ke.getSource().equals(_$jtNomMateriau))) 
        _ausculteurSaisie._ausculterSaisieDouble(((JTextField)ke.getSource()).getText(),(JTextField)ke.getSource());
                   
       // Each numeric branch needs isAccordSaisie to be true for the check just made on this
       // field's text. For the name field the source test fails first, so the validation state is
       // never consulted. A rejected entry skips its branch, and the Materiau keeps its previous
       // value.
       if(    ke.getSource().equals(_$jtEpaisseur)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       { 
         String     str = ((JTextField)ke.getSource()).getText(); 
         // Parsing happens only after acceptance, which keeps parseDouble from meeting text the
         // validator refused.
         Double     d = Double.parseDouble(str);            
         // Thickness is the one input that reaches both the thermal and vapour groups, so all
         // derived fields below are rewritten, not just one group.
         _materiau.set_epcm(d,_booLambda,_booRth,_booMu,_booSd,_booPermeance,_booPermeabilite);
         
         // A thickness change refreshes every derived value. Most values are rounded to 3
         // significant digits, permeability and permeance to 5, and cv and effusivity to whole
         // numbers.
         _$jtLambda.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_lda(),3)));
         _$jtRth.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_Rth(),3)));
         _$jtMu.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_mu(),3)));
         _$jtPermeabilite.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_p(),5)));
         _$jtPermeance.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_P(),5)));
         _$jtSd.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_sd(),3)));

         // cv and effusivity go through getIntegerArrnd, while diffusivity keeps a decimal
         // rounding.
         _$jtcv.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_cv())));
         _$jlDiffusiviteResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_diffusivite(),3)));
         _$jlEffusiviteResultat.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_effusivite())));

       } 

       if(    ke.getSource().equals(_$jtLambda)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         // Typing lambda directly restores the plain conductivity wording, undoing the relabel
         // made by the Rth branch.
         _$jlLambda.setText("Conductivité thermique (\u03bb)");
         Double     d = Double.parseDouble(str);            
         
         // Lambda only affects the thermal and inertia outputs: Rth, diffusivity and effusivity
         // are refreshed, and the vapour fields are left as they were.
         _materiau.set_lda(d);
         _$jtRth.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_Rth(),3)));
         _$jlDiffusiviteResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_diffusivite(),3)));
         _$jlEffusiviteResultat.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_effusivite())));
       }
       
       if(    ke.getSource().equals(_$jtRth)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         // An Rth typed directly makes lambda a value derived from it, hence the
         // equivalent-conductivity label.
         _$jlLambda.setText("Conductivité équivalente (\u03bb\u00e9q)");
         Double     d = Double.parseDouble(str);            
         
         // Rth is stored first, so the lambda read back on the next line reflects it.
         _materiau.set_Rth(d);
         _$jtLambda.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_lda(),3)));
         _$jlDiffusiviteResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_diffusivite(),3)));
         _$jlEffusiviteResultat.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_effusivite())));
       }       

       if(    ke.getSource().equals(_$jtMu)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         Double     d = Double.parseDouble(str);            
         
         // The four vapour quantities mu, p, P and sd form one group: entering any one of them
         // refreshes the other three and leaves the thermal fields alone.
         _materiau.set_mu(d);
         _$jtPermeabilite.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_p(),5)));
         _$jtPermeance.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_P(),5)));
         _$jtSd.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_sd(),3)));
       }
       
       if(    ke.getSource().equals(_$jtPermeabilite)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         Double     d = Double.parseDouble(str);            
         
         // Permeability has the same role as mu in the group; mu is read back with 3-digit
         // rounding and p, P with 5.
         _materiau.set_p(d);
         _$jtMu.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_mu(),3)));
         _$jtPermeance.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_P(),5)));
         _$jtSd.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_sd(),3)));
       }
       
       if(    ke.getSource().equals(_$jtPermeance)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         Double     d = Double.parseDouble(str);            
         
         // Entering permeance refreshes mu, permeability and sd.
         _materiau.set_P(d);
         _$jtMu.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_mu(),3)));
         _$jtPermeabilite.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_p(),5)));
         _$jtSd.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_sd(),3)));
       }
       
       if(    ke.getSource().equals(_$jtSd)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         
         String     str = ((JTextField)ke.getSource()).getText();   
         Double     d = Double.parseDouble(str);            
         
         // Entering sd refreshes mu, permeability and permeance.
         _materiau.set_sd(d);
         _$jtMu.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_mu(),3)));
         _$jtPermeabilite.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_p(),5)));
         _$jtPermeance.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_P(),5)));
       }       

       if(    ke.getSource().equals(_$jtRho)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         Double     d = Double.parseDouble(str);            
         
         // Density feeds volumetric heat, diffusivity and effusivity; cv is read back after
         // set_Rho, so it reflects the new density together with the stored c.
         _materiau.set_Rho(d);
         _$jtcv.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_cv())));
         _$jlDiffusiviteResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_diffusivite(),3)));
         _$jlEffusiviteResultat.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_effusivite())));
       }
       
       if(    ke.getSource().equals(_$jtc)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         Double     d = Double.parseDouble(str);            
         
         // Same refresh as for density, driven by the mass heat capacity.
         _materiau.set_c(d);
         _$jtcv.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_cv())));
         _$jlDiffusiviteResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_diffusivite(),3)));
         _$jlEffusiviteResultat.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_effusivite())));
       }
       
       if(    ke.getSource().equals(_$jtcv)
           && _ausculteurSaisie.isAccordSaisie()
         ) 
       {
         String     str = ((JTextField)ke.getSource()).getText();   
         Double     d = Double.parseDouble(str);            
         
         // A cv typed directly replaces the rho and c pair: both are zeroed in the Materiau and
         // blanked on screen before set_cv, so cv is the last of the three values written. For
         // example, after rho 1000 and c 1000, typing cv 2000000 leaves rho and c empty and cv at
         // 2000000.
         _materiau.set_Rho(0.0);
         _materiau.set_c(0.0);
         
         _$jtRho.setText("");
        _$jtc.setText("");
        
        // The cv field itself is not rewritten here, so the user's own text stays as typed.
        _materiau.set_cv(d);
        _$jlDiffusiviteResultat.setText(String.valueOf(_arrondisseur.getDoubleArrnd(_materiau.get_diffusivite(),3)));
        _$jlEffusiviteResultat.setText(String.valueOf(_arrondisseur.getIntegerArrnd(_materiau.get_effusivite())));
       }
       
       try
       {
          // Runs after every key release on any field, including the name field and rejected
          // entries; any exception is ignored and the previous results stay displayed.
          Seldefen.$paroi.calculer();
       }
       catch (Exception e) {}
     }
  }
}
