/*
 * Writes one object to a named file with Java serialization. setFichrObjt stores the target file
 * and the object, then writes at once, replacing any earlier file contents. An I/O failure shows
 * two Swing error dialogs, the message and then the exception class, and is not rethrown.
 */
package mitevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import javax.swing.JOptionPane;

public class FilSerlzr
{
	private File	_fDeSerialisation;
	private Object	_oObjetASerialiser;

					public FilSerlzr()
					{
					}

	public void		setFichrObjt( String strNomFichr, Object oObjet )
					{
						_fDeSerialisation = new File( strNomFichr );
						_oObjetASerialiser = oObjet;
						_serialiser();
					}

	private void	_serialiser()
					{
						// Closing the ObjectOutputStream first flushes the written bytes before
						// the file stream closes.
						try ( FileOutputStream fos = new FileOutputStream( _fDeSerialisation ); ObjectOutputStream oos = new ObjectOutputStream( fos ) )
						{
							oos.writeObject( _oObjetASerialiser );
						}
						catch (IOException ex)
						{
							JOptionPane.showMessageDialog(null, "Sérialisation impossible du document", "...petit problème", JOptionPane.ERROR_MESSAGE);
							JOptionPane.showMessageDialog(null, ex.getClass().toString(), "...petit problème", JOptionPane.ERROR_MESSAGE);
						}
					} // _serialiser

} // class FilSerlzr
