package seldefen;

import java.awt.Color;

/**
 * Classe définissant les propriétés d'un matériau.
 * Ce matériau fera partie d'un mur dont l'épaisseur n'est pas forcément égale à
 * 1 mètre.
 */
public class Materiau
{

   private String _nom;					// Nom du matériau
   private double _lda;					// Valeur du lambda (W/K/m)
   private double _ep;					// Epaisseur (m)
   private double _epcm;				// Epaisseur (cm)
   private double _Rth;					// Valeur de la résistance thermique (m²K/W)
   private double _rho;					// Masse volumique (kg/m3)
   private double _c;					// Chaleur massique
   private double _cv;					// Chaleur volumique
   private double _pair=0.00000000020;	// Perméabilité de l'air (kg/s/m/Pa)
   private double _p;					// Perméabilité
   private double _mu;					// Facteur de résistance à la diffusion de vapeur d'eau (-)
   private double _P;					// Perméance (kg/m²/Pa /s)
   private double _sd;					// m (épaisseur équivalente de diffusion)
	private double _diffusivite;		// a=lambda/cv
	private double _effusivite;		// b=lambda/a^.5

   private Color _couleur = Color.white;// Couleur du matériau


//---------------------------------------GETTERS ET SETTERS
   /**
    * Définit le nom du matériau
    */
   public void set_nom(String _nom)
   {
      this._nom=_nom;
   }

   /**
    * Donne le nom du matériau
    */
   public String get_nom()
   {
      return _nom;
   }


   /**
    * Définit la valeur de lambda
    */
   public void set_lda(double _lda)
   {
      this._lda=_lda;
      // Thickness is kept and Rth is recomputed, so whichever of set_lda and set_Rth is called
      // last wins.
      _calculerRth();
      _calculerDiffusiviteEffusivite();
   }

   /**
    * Donne la valeur de lambda
    */
   public double get_lda()
   {
      return _lda;
   }

   /**
    * Définit l'épaisseur du matériau, en m
    */
   public void set_ep(double _ep)
   {
      this._ep=_ep;
      // Lambda and mu are kept; Rth, P and sd are recomputed. _epcm is not touched here; only
      // set_epcm keeps both thicknesses in step.
      _calculerRth();
      _calculerPermeance();
      _calculerSd();
   }

   /**
    * Donne l'épaisseur du matériau, en m
    */
   public double get_ep()
   {
      return _ep;
   }



  /**
    * Définit l'épaisseur en cm
    */
   public void set_epcm(double _epcm, boolean booLambda, boolean booRth, boolean booMu, boolean booSd, boolean booPermeance, boolean booPermeabilite)
   {
      this._epcm=_epcm;
      // Example: 20 cm gives 0.2 m. Nothing is recomputed from the thickness alone. Each flag
      // reapplies the current value of one property through its setter, in this fixed order, so
      // that property is kept and the values derived from it follow the new thickness.
      _ep = this._epcm/100;	//recalcule l'épaisseur en m
      if(booLambda)
      {
		   set_lda(_lda);
		}
      if(booRth)
      {
		   set_Rth(_Rth);
		}
      if(booMu)
      {
		   set_mu(_mu);
		}
      if(booSd)
      {
		   set_sd(_sd);
		}
      if(booPermeabilite)
      {
		   set_p(_p);
		}
      if(booPermeance)
      {
		   set_P(_P);
		}
   }

   /**
    * Donne l'épaisseur en cm
    */
   public double get_epcm()
   {
      return _epcm;
   }



   /**
    * Définit la résistance thermique d'un matériau
    */
   public void set_Rth(double _Rth)
   {
      this._Rth=_Rth;
		// Lambda becomes an equivalent value derived from the thickness: 0.2 m with Rth 5 gives
		// 0.04 W/m/K.
		_calculerLAMBDAEquivalent();
		_calculerDiffusiviteEffusivite();
   }

   /**
    * Donne la résistance thermique d'un matériau
    */
   public double get_Rth()
   {
      return _Rth;
   }



   /**
    * Définit la Masse volumique d'un matériau (kg/m³)
    */
   public void set_Rho(double _Rho)
   {
      _rho=_Rho;
      // The volumetric heat must be updated before diffusivity and effusivity, which read it.
      _calculerChaleurVolumique();
      _calculerDiffusiviteEffusivite();
   }

   /**
    * Donne la masse volumique d'un matériau (kg/m³)
    */
   public double get_Rho()
   {
		return _rho;
   }



   /**
    * Définit la chaleur massique d'un matériau
    */
   public void set_c(double _c)
   {
      this._c=_c;
      _calculerChaleurVolumique();
      _calculerDiffusiviteEffusivite();
   }

   /**
    * Donne la chaleur massique d'un matériau
    */
   public double get_c()
   {
      return _c;
   }



   /**
    * Définit La chaleur volumique d'un matériau
    */
   public void set_cv(double _cv)
   {
      // A value set here is replaced by rho × c on the next set_Rho or set_c.
      this._cv=_cv;
      _calculerDiffusiviteEffusivite();
   }

   /**
    * Donne La chaleur volumique d'un matériau
    */
   public double get_cv()
   {
      return _cv;
   }



   /**
    * Définit la perméabilité d'un matériau
    */
   public void set_p(double _p)
   {
      this._p=_p;
      _calculerMuSelonPermeabilite();
      _calculerPermeance();
      _calculerSd();
   }

   /**
    * Donne la perméabilité d'un matériau
    */
   public double get_p()
   {
      return _p;
   }



   /**
    * Définit le facteur de résistance à la diffusion de vapeur d'eau mu
    */
   public void set_mu(double _mu)
   {
      this._mu=_mu;
      _calculerPermeabiliteSelonMu();
      _calculerPermeance();
      _calculerSd();
   }

   /**
    * Donne le facteur de résistance à la diffusion de vapeur d'eau mu
    */
   public double get_mu()
   {
      return _mu;
   }



   /**
    * Définit la Permeance, en kg/m²/Pa/s
    */
   public void set_P(double _P)
   {
      this._P=_P;
      // Order matters: mu is derived from the new permeability, and sd from the new mu.
      _calculerPermeabiliteSelonP();
      _calculerMuSelonPermeabilite();
      _calculerSd();
   }

   /**
    * Donne la Permeance, en kg/m²/Pa/s
    */
   public double get_P()
   {
      return _P;
   }



   /**
    * Définit la valeur de l'épaisseur équivalente de diffusion
    */
   public void set_sd(double _sd)
   {
      this._sd=_sd;
      // Order matters: permeability is derived from the new mu, and permeance from the new
      // permeability.
      _calculerMuSelonSd();
      _calculerPermeabiliteSelonMu();
      _calculerPermeance();
   }

   /**
    * Donne la valeur de l'épaisseur équivalente de diffusion
    */
   public double get_sd()
   {
      return _sd;
   }



   /**
    * Renvoie la diffusivite
    */
	public double get_diffusivite()
	{
	  return _diffusivite;
	}

   /**
    * Renvoie l'effusivite
    */
	public double get_effusivite(){ return _effusivite; }




   /**
    * Définit la couleur du matériau
    */
   public void set_couleur(Color _couleur)
   {
      this._couleur=_couleur;
   }

   /**
    * Donne la couleur du matériau
    */
   public Color get_couleur()
   {
      return _couleur;
   }





//-------------------------------------------------------------------------------------METHODES PRIVEES

   /**
    * Calcule Rth à partir de l'épaisseur et de lambda.
    */
   private void _calculerRth()
   {
      // These are doubles, so a lambda of 0 gives an infinite Rth rather than an exception.
      // Example: 0.2 m / 0.04 W/m/K = 5 m².K/W.
      _Rth = _ep / _lda;
   }



   /**
    * Calcule lamda à partir de l'épaisseur et de Rth.
    */
   private void _calculerLAMBDAEquivalent()
   {
      _lda = _ep / _Rth;
   }



   /**
    * Calcule la chaleur volumique à partir de la masse volumique et de la chaleur massique.
    */
   private void _calculerChaleurVolumique()
   {	
		_cv = _rho * _c;	   
   }
	
	
	
	/**
	 * Calcule la diffusivité et l'effusivité (inertie thermique).
	 */
	private void _calculerDiffusiviteEffusivite()
	{
		// Example: lambda 0.04 and cv 40 000 J/m³/K give a = 1e-6 m²/s and b = 0.04 / 0.001 = 40,
		// which equals the square root of lambda × cv.
		_diffusivite = _lda / _cv;	//Diffusivité
		_effusivite = _lda / (Math.pow(_diffusivite,0.5));	//Effusivité
	}



   /**
    * Calcule mu à partir de la perméabilité.
    */
   private void _calculerMuSelonPermeabilite()
   {
      // Example: a permeability of 2e-11 gives mu = 10. With 0.2 m, sd is then 2 m and P = p / ep
      // = 1e-10.
      _mu = _pair / _p;
   }



   /**
    * Calcule mu à partir de l'épaisseur équivalente sd.
    */
   private void _calculerMuSelonSd()
   {
      _mu = _sd / _ep;
   }



   /**
    * Calcule la perméabilité à partir de la permeance.
    */
   private void _calculerPermeabiliteSelonP()
   {
      _p = _ep * _P;
   }



   /**
    * Calcule la perméabilité à partir de mu.
    */
   private void _calculerPermeabiliteSelonMu()
   {
      _p = _pair / _mu;
   }



   /**
    * Calcule la permeance P à partir de l'epaisseur et de la permeabilite.
    */
   private void _calculerPermeance()
   {
      _P = _p / _ep;
   }



   /**
    * Calcule l'épaisseur equivalente de diffusion sd.
    */
   private void _calculerSd()
   {
      _sd = _mu * _ep;
   }
	
	
	
}
