package seldefen;

/**
 * classe calculant la pression vapeur PV en Pa.
 */
public class PV
{
	
	private double _PV;	// Valeur de la pression vapeur partielle, en Pa
   private double _PVS;	// Valeur de la pression vapeur saturante, en Pa
   private double _HR;	// Valeur du taux d'humidité relative, décimale
   
   
//-----------------------------------------------------------------------------GETTERS ET SETTERS	
	
   /**
    * Définit la valeur de la pression vapeur
    */
   public void setPV(double _PV)
   {
      // Stored as given. A later change of PVS or HR recomputes PV and overwrites this value.
      this._PV = _PV;
   }
	
   /**
    * Donne la valeur de la pression vapeur
    */
   public double getPV()
   {
      return _PV;
   }
	
	
   /**
    * Définit la valeur de la pression vapeur saturante
    */
   public void set_PVS(double _PVS)
   {
      this._PVS = _PVS;
	  _calculerPV();
   }

   /**
    * Donne la valeur de la pression vapeur saturante
    */
   public double get_PVS()
   {
      return _PVS;
   }	
	
	
   /**
    * Définit la valeur de l'humidité relative (en décimale)
    */
   public void setHR_decimale(double _HR)
   {
      this._HR = _HR;
	  _calculerPV();
   }
	
   /**
    * Renvoie la valeur de l'humidité relative, en décimale
    */
   public double getHR_decimale()
   {
      return _HR;
   }	
	

   /**
    * Définit la valeur de l'humidité relative (en pourcent)
    */
   public void setHR_pourcent(double _HR)
   { 
      // 65 % is stored as 0.65.
      this._HR =  _HR / 100;
	  _calculerPV();
   }	
	
   /**
    * Renvoie la valeur de l'humidité relative, en pourcent
    */
   public double getHR_pourcent()
   {
      return _HR * 100;
   }
		

   /**
    * Définit les valeurs du taux d'humidité relative et de la PVS, puis calcule la PV
    */
 	public void _setPVSetHR_decimale(double _PVS, double _HR)
 	{
	  // Both values are set before the single computation, so PV is never computed from one stale
	  // input.
	  this._PVS = _PVS;
	  this._HR = _HR;
	  _calculerPV();
 	}


   /**
    * Définit les valeurs du taux d'humidité relative et de la PVS, puis calcule la PV
    */
 	public void _setPVSetHR_pourcent(double _PVS, double _HR)
 	{
	  this._PVS = _PVS;
	  this._HR = _HR / 100;
	  _calculerPV();
 	}



	
//--------------------------------------------------------------------------------------MEHTODES PRIVEES
	
   /**
    * Détermination automatique de la pression de vapeur à partir de la pression
    * de vapeur saturante et du taux d'humidité relative HRd.
    */
   private void _calculerPV()
   {
      // Example: PVS 2000 Pa and HR 0.5 give 1000 Pa.
      _PV = _PVS * _HR;
   }
	
}
