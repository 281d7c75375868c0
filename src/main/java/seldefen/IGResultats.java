/*
 * Builds the Swing "results" panel. A fixed column of row titles and units sits on the west, and a
 * grid of computed values sits in the center, with one row per quantity and one column per layer.
 * setMateriaux clears the value grid and adds its first eleven rows, from the layer names through
 * effusivity. The other public setters only append rows. The value rows therefore line up with the
 * title rows only when those setters are called after setMateriaux in this order: setTemperatures,
 * setPression, setTauxRth, setTauxRvap, setEnergiesStockees. Every value is rounded through
 * _arrondisseur before it is shown as text.
 */
package seldefen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.util.LinkedList;

import javax.swing.JPanel;

import mitevel.Arrndssr;
import mitevel.EtqttCentr;

/**
 * Panneau où l'on peut afficher les résultats
 */
public class IGResultats extends JPanel
{

   /**
    * Both grids use 21 rows: 11 material rows, 2 temperature rows, 5 pressure and condensation
    * rows, then Taux Rth, Taux Rvap and Stockage. Title row k faces value row k only while the two
    * counts stay equal.
    */
   private int _iNombreLignes = 21;   // Valeurs pour l'épaisseur, lambda, Rth, etc.

   private JPanel _jpIntitules = new JPanel();
   private JPanel _jpResultats = new JPanel();
   private JPanel _jpAide = new JPanel();

	private Arrndssr _arrondisseur = new Arrndssr();
   private EtqttCentr _jlPVSExt = new EtqttCentr();
   private EtqttCentr _jlPVSInt = new EtqttCentr();
   private EtqttCentr _jlPVExt = new EtqttCentr();
   private EtqttCentr _jlPVInt = new EtqttCentr();


//---------------------------------------------------------------------------------------------CONTRUCTEUR

   /**
    * Panneau où afficher la partie "Résultats"
    */
   public IGResultats()
   {
      // The panels are built first and the four colour-coded labels are styled afterwards. This
      // works because those labels are created as field initializers, before the constructor body
      // runs.
      _initialiserPanneaux();
      _initialiserEtiquettes();
   }



//-------------------------------------------------------------------------------------------------METHODES

   /**
    * On initialise les étiquettes particulières
    */
   private void _initialiserEtiquettes()
   {
      //-------Coloration des étiquettes
      _jlPVSExt.setForeground(Color.red);
      _jlPVSInt.setForeground(Color.red);
      _jlPVExt.setForeground(Color.green.darker());
      _jlPVInt.setForeground(Color.green.darker());

      //-------Textes des étiquettes
      _jlPVSExt.setText("PVS ext.");
      _jlPVSInt.setText("PVS int.");
      _jlPVExt.setText("PV ext.");
      _jlPVInt.setText("PV int.");
   }



   /**
    * On initialise les panneaux vierges de la partie "Résultats"
    */
   private void _initialiserPanneaux()
   {

		//-------------------------------------Panneaux d'intitulés pour chaque ligne
		_jpIntitules.setLayout(new GridLayout(_iNombreLignes, 2));
		// The blank title pair faces the row of material names, so the first quantity, "e", lines
		// up with the thickness row.
		_jpIntitules.add(new EtqttCentr(""));
		_jpIntitules.add(new EtqttCentr(""));
		_jpIntitules.add(new EtqttCentr("e"));
		 _jpIntitules.add(new EtqttCentr("cm"));
		_jpIntitules.add(new EtqttCentr("λ"));
		_jpIntitules.add(new EtqttCentr("W/m/K"));
		_jpIntitules.add(new EtqttCentr("Rth"));
		 _jpIntitules.add(new EtqttCentr("m².K/W"));
		_jpIntitules.add(new EtqttCentr("mu - μ"));
		 _jpIntitules.add(new EtqttCentr("-"));
		_jpIntitules.add(new EtqttCentr("sd"));
		 _jpIntitules.add(new EtqttCentr("m"));
		_jpIntitules.add(new EtqttCentr("ρ"));
		 _jpIntitules.add(new EtqttCentr("kg/m³"));
		_jpIntitules.add(new EtqttCentr("c"));
		 _jpIntitules.add(new EtqttCentr("J/kg/K"));
		_jpIntitules.add(new EtqttCentr("Cv"));
		 _jpIntitules.add(new EtqttCentr("Wh/m³/K"));
		_jpIntitules.add(new EtqttCentr("a"));
		 _jpIntitules.add(new EtqttCentr("m²/s"));
		_jpIntitules.add(new EtqttCentr("b"));
		 _jpIntitules.add(new EtqttCentr("J/m²/K/s½"));
		_jpIntitules.add(new EtqttCentr("T int."));
		 _jpIntitules.add(new EtqttCentr("°C"));
		_jpIntitules.add(new EtqttCentr("T ext."));
		 _jpIntitules.add(new EtqttCentr("°C"));
      // The title order PVS int, PVS ext, PV int, PV ext must match the order in which setPression
      // adds its rows.
      _jpIntitules.add(_jlPVSInt);
      _jpIntitules.add(new EtqttCentr("Pa"));
		_jpIntitules.add(_jlPVSExt);
		 _jpIntitules.add(new EtqttCentr("Pa"));
      _jpIntitules.add(_jlPVInt);
      _jpIntitules.add(new EtqttCentr("Pa"));
		_jpIntitules.add(_jlPVExt);
		 _jpIntitules.add(new EtqttCentr("Pa"));
		_jpIntitules.add(new EtqttCentr("Condensation"));
		 _jpIntitules.add(new EtqttCentr("-"));
		 _jpIntitules.add(new EtqttCentr("Taux Rth"));
		 _jpIntitules.add(new EtqttCentr("-"));
		 _jpIntitules.add(new EtqttCentr("Taux Rvap"));
		 _jpIntitules.add(new EtqttCentr("-"));
		 _jpIntitules.add(new EtqttCentr("Stockage"));
		 _jpIntitules.add(new EtqttCentr("Wh/m²"));

      //-------------------------------------Panneau pour afficher les résultats
      setLayout(new BorderLayout());
      // The title column on the west keeps its preferred width, and the value grid in the center
      // takes the remaining space.
      add(_jpIntitules, BorderLayout.WEST);
      add(_jpResultats, BorderLayout.CENTER);
   }



	/**
    * On initialise les étiquettes pour les matériaux
    */
   public void setMateriaux(LinkedList llMateriaux)
   {
		// Index 0 of the list is never shown, so a list of size n gives at most n-1 layer columns.
		// A null entry adds no cell, which leaves that row shorter. For example, [x, A, null, B]
		// yields two cells, A and B.
		int iNombreCouches = llMateriaux.size();

		//-------------------nom du materiau
		_jpResultats.removeAll();
      // The result grid has one column, so each quantity row is itself a sub-panel with one cell
      // per layer.
      _jpResultats.setLayout(new GridLayout(_iNombreLignes, 1));
		JPanel jpNoms = new JPanel(new GridLayout(1, iNombreCouches-1));
		for(int i = 1; i < iNombreCouches; i++)
		{
			// Each of the following quantity loops uses the same skip of index 0 and the same null
			// test, so their cells line up with the name row.
			if( llMateriaux.get(i)!=null)
			{
				EtqttCentr etiquette = new EtqttCentr(((Materiau)llMateriaux.get(i)).get_nom());
				etiquette.setBackground(((Materiau)llMateriaux.get(i)).get_couleur());
				jpNoms.add(etiquette);
			}
		}
		_jpResultats.add(jpNoms);
//_______________________________EPAISSEUR . cm
		JPanel jpEpaiseurs = new JPanel(new GridLayout(1, iNombreCouches-1));
		for(int i=1;i<iNombreCouches;i++)
		{
			double epaisseur=0;
			if( llMateriaux.get(i)!=null)
			{
				epaisseur = ((Materiau)llMateriaux.get(i)).get_epcm();
				jpEpaiseurs.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(epaisseur,3))));
			}
		}
		 _jpResultats.add(jpEpaiseurs);
//_______________________________LAMBDA . W/m/K
		JPanel jpLambda = new JPanel(new GridLayout(1, iNombreCouches-1));
		double lambda=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				lambda = ((Materiau)llMateriaux.get(i)).get_lda();
				jpLambda.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(lambda,3))));
			}
		}
		 _jpResultats.add(jpLambda);
//_______________________________RTH . m².K/W
		JPanel jpRth = new JPanel(new GridLayout(1, iNombreCouches-1));
		double Rth=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				Rth = ((Materiau)llMateriaux.get(i)).get_Rth();
				jpRth.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(Rth,3))));
			}
		}
		 _jpResultats.add(jpRth);
//_______________________________MU . -
		JPanel jpMu = new JPanel(new GridLayout(1, iNombreCouches-1));
		double mu=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				mu = ((Materiau)llMateriaux.get(i)).get_mu();
				jpMu.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(mu, 3))));
			}
		}
		 _jpResultats.add(jpMu);
//_______________________________SD . m
		JPanel jpSd = new JPanel(new GridLayout(1, iNombreCouches-1));
		double Sd=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				Sd = ((Materiau)llMateriaux.get(i)).get_sd();
				jpSd.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(Sd, 3))));
			}
		}
		 _jpResultats.add(jpSd);
//_______________________________RHO . kg/m³
		JPanel jpRho = new JPanel(new GridLayout(1, iNombreCouches-1));
		double Rho=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				Rho = ((Materiau)llMateriaux.get(i)).get_Rho();
				// Density, specific heat, volumetric heat and effusivity are shown as rounded
				// integers, while the other quantities use a precision of 3.
				jpRho.add(new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(Rho))));
			}
		}
		 _jpResultats.add(jpRho);
//_______________________________C . J/kg/K
		JPanel jpC = new JPanel(new GridLayout(1, iNombreCouches-1));
		double c=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				c = ((Materiau)llMateriaux.get(i)).get_c();
				jpC.add(new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(c))));
			}
		}
		 _jpResultats.add(jpC);
//_______________________________Cv . Wh/m³/K
		JPanel jpCv = new JPanel(new GridLayout(1, iNombreCouches-1));
		double Cv=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				// Dividing by 3600 converts joules to watt-hours. For example, 1,000,000 J/m³/K
				// becomes about 277.8 Wh/m³/K, which is then rounded to an integer.
				Cv = ((Materiau)llMateriaux.get(i)).get_cv()/3600;	//° Wh/m³/K
				jpCv.add(new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(Cv))));
			}
		}
		 _jpResultats.add(jpCv);
//_______________________________a . a=lambda/cv m²/s
		JPanel jpDiffusivites = new JPanel(new GridLayout(1, iNombreCouches-1));
		double diffusivite=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				diffusivite = ((Materiau)llMateriaux.get(i)).get_diffusivite();	//° m²/s
				jpDiffusivites.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(diffusivite, 3))));
			}
		}
		 _jpResultats.add(jpDiffusivites);
//_______________________________b . b=lambda/a½ J/m²/K/s½
		JPanel jpEffusivites = new JPanel(new GridLayout(1, iNombreCouches-1));
		double effusivite=0;
		for(int i=1;i<iNombreCouches;i++)
		{
			if( llMateriaux.get(i)!=null)
			{
				effusivite = ((Materiau)llMateriaux.get(i)).get_effusivite();	//° J/m²/K/s½
				jpEffusivites.add(new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(effusivite))));
			}
		}
		 _jpResultats.add(jpEffusivites);


		 // The rows are added to a container that may already be showing, so revalidate is needed
		 // to trigger a new layout and make them appear.
		 revalidate();
	}




   /**
    * On initialise les étiquettes des valeurs de températures, extérieures et intérieures
    */
   public void setTemperatures(LinkedList llTemperaturesInterfaces)
   {

		// The loop runs i from 1 to n-3. The T int. row shows entry i and the T ext. row shows
		// entry i+1, so each column shows the temperatures on the two faces of one layer. With n =
		// 6, the columns show entries 1/2, 2/3 and 3/4, and entries 0 and 5 are never displayed.
		int iNombreInterfaces = llTemperaturesInterfaces.size();
		JPanel jpTint = new JPanel(new GridLayout(1, iNombreInterfaces-1));
		JPanel jpText = new JPanel(new GridLayout(1, iNombreInterfaces-1));
		double Tint = 0; double Text = 0;
		for(int i=1;i<iNombreInterfaces-2;i++)
		{
			if( llTemperaturesInterfaces.get(i)!=null)
			{
				Tint = (Double)llTemperaturesInterfaces.get(i);
				jpTint.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(Tint,3))));
			}
			if( llTemperaturesInterfaces.get(i+1)!=null)
			{
				Text = (Double)llTemperaturesInterfaces.get(i+1);
				jpText.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(Text,3))));
			}
		}
		 // These two rows land in positions 12 and 13 only when setMateriaux has just added
		 // exactly eleven rows.
		 _jpResultats.add(jpTint);
		 _jpResultats.add(jpText);

		 revalidate();
	}


	/**
    * On initialise les étiquettes d'énergie accumulée
    */
   public void setEnergiesStockees(LinkedList llEnergiesStockees)
   {
		// Every entry is shown, starting at index 0, with no null test. A null entry would throw a
		// NullPointerException when it is unboxed.
		int iNombreCouches = llEnergiesStockees.size();
		JPanel jpEnergieStockee = new JPanel(new GridLayout(1, iNombreCouches));
		double energieStockee = 0;
		if(! llEnergiesStockees.isEmpty())
		{
			for(int i=0;i<iNombreCouches;i++)
			{
				energieStockee = ((Double)llEnergiesStockees.get(i)).doubleValue();
				jpEnergieStockee.add(new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(energieStockee))));

			}
		}
		// An empty list still appends an empty row, which keeps the Stockage row in its place.
		_jpResultats.add(jpEnergieStockee);
		revalidate();
	}


	/**
    * On initialise les étiquettes pour les taux d'isolation
    */
   public void setTauxRth(LinkedList llTauxRth)
   {
		int iNombreCouches = llTauxRth.size();
		JPanel jpTauxRth = new JPanel(new GridLayout(1, iNombreCouches));
		double tauxRth = 0;

		if(!llTauxRth.isEmpty())
		{
			// The first and last entries are skipped: a list of 5 shows entries 1 to 3, rounded to
			// 2 significant digits.
			for(int i=1;i<iNombreCouches-1;i++)
			{
				tauxRth = ((Double)llTauxRth.get(i)).doubleValue();
				jpTauxRth.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(tauxRth,2))));
			}
		}
		// The row is appended even when the list is empty, so the Taux Rvap and Stockage rows keep
		// their positions.
		_jpResultats.add(jpTauxRth);
		revalidate();
	}



	/**
    * On initialise les étiquettes des valeurs de pression vapeur PVS et PV,
    * extérieures et intérieures, et indique s'il y a risque de condensation
    */
   public void setPression(LinkedList llPVS, LinkedList llPV)
   {
		// The column count comes from llPVS only, and the loop uses the same index range and the
		// same i / i+1 pairing as setTemperatures. With lists of equal length, each column faces
		// the matching layer's temperatures. The entries must be non-null Doubles.
		int iNombreInterfaces = llPVS.size();

		JPanel jpPVSint = new JPanel(new GridLayout(1, iNombreInterfaces));
		JPanel jpPVSext = new JPanel(new GridLayout(1, iNombreInterfaces));
		JPanel jpPVint = new JPanel(new GridLayout(1, iNombreInterfaces));
		JPanel jpPVext = new JPanel(new GridLayout(1, iNombreInterfaces));
		JPanel jpRisqueCondensation = new JPanel(new GridLayout(1, iNombreInterfaces));
		double PVint=0;double PVext=0;double PVSint=0;double PVSext=0;
		for(int i=1;i<iNombreInterfaces-2;i++)
		{
			if(!llPVS.isEmpty())
			{
				// Each pass reads two consecutive entries, interior face i and exterior face i+1,
				// so a list of size n is read from index 1 to n-2.
				PVSint = ((Double)llPVS.get(i)).doubleValue();
				EtqttCentr etiquettePVSInt = new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(PVSint)));
				etiquettePVSInt.setForeground(Color.red);
				jpPVSint.add(etiquettePVSInt);
				PVSext = ((Double)llPVS.get(i+1)).doubleValue();
				EtqttCentr etiquettePVSExt = new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(PVSext)));
				etiquettePVSExt.setForeground(Color.red);
				jpPVSext.add(etiquettePVSExt);
			}

			if(!llPV.isEmpty())
			{
				PVint = ((Double)llPV.get(i)).doubleValue();
				EtqttCentr etiquettePVInt = new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(PVint)));
				etiquettePVInt.setForeground(Color.green.darker());
				jpPVint.add(etiquettePVInt);
				PVext = ((Double)llPV.get(i+1)).doubleValue();
				EtqttCentr etiquettePVExt = new EtqttCentr(String.valueOf(_arrondisseur.getIntegerArrnd(PVext)));
				etiquettePVExt.setForeground(Color.green.darker());
				jpPVext.add(etiquettePVExt);
				// Risque de condensation si la PV atteint la PVS sur l'une ou l'autre interface
				if((((Double)llPV.get(i)).doubleValue() >= ((Double)llPVS.get(i)).doubleValue()) ||
					(((Double)llPV.get(i+1)).doubleValue() >= ((Double)llPVS.get(i+1)).doubleValue()))
            {
				   // Oui when either interface has PV at or above PVS; Non only when both are
				   // below.
				   EtqttCentr etiquetteOui = new EtqttCentr("Oui");
				   etiquetteOui.setBackground(Color.red);
				   etiquetteOui.setForeground(Color.white); 
				   jpRisqueCondensation.add(etiquetteOui);
            }            
            else
               jpRisqueCondensation.add(new EtqttCentr("Non"));
			}
		}

		 _jpResultats.add(jpPVSint);
		 _jpResultats.add(jpPVSext);
		 _jpResultats.add(jpPVint);
		 _jpResultats.add(jpPVext);
		 // Five rows are added, and the condensation row gets cells only when llPV is non-empty.
		 _jpResultats.add(jpRisqueCondensation);

		 revalidate();
	}




	/**
    * On initialise les étiquettes pour les taux de résistance à la vapeur
    */
   public void setTauxRvap(LinkedList llTauxRvap)
   {
		// Like setTauxRth, this skips the first and last entries and rounds with precision 2. Its
		// row sits between the Taux Rth and Stockage rows.
		int iNombreCouches = llTauxRvap.size();
		JPanel jpTauxRvap = new JPanel(new GridLayout(1, iNombreCouches));
		double tauxRvap = 0;
		if(!llTauxRvap.isEmpty())
		{
			for(int i=1;i<iNombreCouches-1;i++)
			{
				tauxRvap = ((Double)llTauxRvap.get(i)).doubleValue();
				jpTauxRvap.add(new EtqttCentr(String.valueOf(_arrondisseur.getDoubleArrnd(tauxRvap,2))));
			}
		}
		// The row is appended unconditionally so that the Stockage row that follows stays aligned
		// with its title.
		_jpResultats.add(jpTauxRvap);
		revalidate();
	}






}
