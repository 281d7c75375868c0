package mitevel;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class Arrndssr
{
					public Arrndssr()
					{
					}

	// arrondi a n chiffres significatifs : (0.28378, 3) donne 0.284, (2.0E-11, 5) donne 2.0E-11
	// NaN et les infinis sont rendus tels quels
	public double	getDoubleArrnd( double d, int n )
					{
						if ( Double.isNaN( d ) || Double.isInfinite( d ) )
						{
							return d;
						}
						return BigDecimal.valueOf( d ).round( new MathContext( n, RoundingMode.HALF_UP ) ).doubleValue();
					}

	public long		getIntegerArrnd( double d )
					{
						return Math.round( d );
					}

} // class Arrndssr
