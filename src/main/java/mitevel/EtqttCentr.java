/*
 * A JLabel that centres its text and paints an opaque background inside a light grey line border.
 */
package mitevel;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class EtqttCentr extends JLabel
{
					public EtqttCentr()
					{
						this( "" );
					}

					public EtqttCentr( String strTexte )
					{
						super( strTexte, JLabel.CENTER );
						setOpaque( true );
						setBorder( BorderFactory.createLineBorder( Color.lightGray ) );
					}

} // class EtqttCentr
