package seldefen;

/**
 * classe calcul la valeur P.v.s.
 */
public class PVS
{
	
	private double _TCelsius;	// Température en degré Celsius (°C)
    private double _PVS;		// Pression de vapeur saturante en Pascal (Pa)
	


//----------------------------------------------------------------------------------GETTERS ET SETTERS


   /**
    *  Définit la temperature en degré Celsius (°C)
    */
   public void set_TCelsius(double _TCelsius)
   {
      this._TCelsius=_TCelsius;
	  _calculerPVS();
   }

   /**
    *  Donne la temperature en degré Celsius (°C)
    */
   public double get_TCelsius()
   {
      return _TCelsius;
   }

   /**
    * Définit la pression de vapeur saturante en Pascal (Pa)
    */
   public void set_PVS(double _PVS)
   {
      // Stored without changing the temperature. The next set_TCelsius recomputes it.
      this._PVS=_PVS;
   }

   /**
    * Donne la pression de vapeur saturante en Pascal (Pa)
	*/
   public double get_PVS()
   {
      return _PVS;
   }




//-------------------------------------------------------------------------------------METHODES PRIVEES

   /**
    * Détermination de la pression de vapeur saturante à partir de la température :
    * PVS = 10^(2.7858 + T/(31.559 + 0.1354.T))
    */
   private void _calculerPVS()
   {
	  // 0 °C gives 10^2.7858, about 611 Pa; 20 °C gives about 2340 Pa. The denominator is zero
	  // near -233 °C.
	  double da = 2.7858 + ((this._TCelsius)/(31.559 + 0.1354 * this._TCelsius));
  	  this._PVS = Math.pow(10, da);
	}


}
