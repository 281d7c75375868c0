/*
 * A text field that shows its text centred horizontally.
 */
package mitevel;

import javax.swing.JTextField;

public class TextFieldCentr extends JTextField
{
					public TextFieldCentr()
					{
						setHorizontalAlignment( JTextField.CENTER );
					}

} // class TextFieldCentr
