/*
 * Gives the screen's width and height in pixels, asking the default toolkit again on every call.
 */
package mitevel;

import java.awt.Toolkit;

public class TaillEcrn
{
					public TaillEcrn()
					{
					}

	public int		getLargrEcrn()
					{
						return Toolkit.getDefaultToolkit().getScreenSize().width;
					}

	public int		getHautrEcrn()
					{
						return Toolkit.getDefaultToolkit().getScreenSize().height;
					}

} // class TaillEcrn
