/*
 * Reads one object back from Java serialization, taken from a file name, a File or an already open
 * stream, and keeps it for the caller. Each setFichr overload starts the read at once through the
 * matching _deserialiser, which stores the result in _oDeserialise. getObjtDesrls then returns
 * that object, so it must be called after a setFichr. Read failures are not passed to the caller:
 * they show a Swing error dialog and leave the stored object as it was.
 */
package mitevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

import javax.swing.JOptionPane;

public class FilDesrlzr
{
	/**
	 * Holds the last object read successfully; it stays null until a read succeeds, and a failed
	 * read keeps the previous value.
	 */
	private Object	_oDeserialise;

					public FilDesrlzr()
					{
					}

	public void		setFichr( String strNomFichr )
					{
						_deserialiser( strNomFichr );
					}

	public void		setFichr( File f )
					{
						_deserialiser( f );
					}

	/**
	 * The stream given here is closed by the read, whether it succeeds or fails, so the caller
	 * cannot reuse it afterwards.
	 */
	public void		setFichr( InputStream is )
					{
						_deserialiser( is );
					}

	public Object	getObjtDesrls()
					{
						return _oDeserialise;
					}

	private void	_deserialiser( InputStream is )
					{
						// Listing the caller's stream as a resource closes it even when the
						// ObjectInputStream constructor fails while reading the stream header.
						try ( is; ObjectInputStream ois = new ObjectInputStream( is ) )
						{
							_oDeserialise = ois.readObject();
						}
						catch ( IOException ex )
						{
							// The message names the source through its toString, then the
							// exception; nothing is rethrown, so the caller only sees an unchanged
							// result.
							StringBuffer strBuf = new StringBuffer();
							strBuf.append( "R\u00e9cup\u00e9ration impossible : " ).append( is.toString() ).append( "\n" ).append( ex.toString() );
							JOptionPane.showMessageDialog( null, strBuf.toString(), "...un petit probl\u00e8me.", JOptionPane.ERROR_MESSAGE );
						}
						catch ( ClassNotFoundException ex )
						{
							// Raised when the stream refers to a class that cannot be loaded; it
							// is reported exactly like an I/O failure.
							StringBuffer strBuf = new StringBuffer();
							strBuf.append( "R\u00e9cup\u00e9ration impossible : " ).append( is.toString() ).append( "\n" ).append( ex.toString() );
							JOptionPane.showMessageDialog( null, strBuf.toString(), "...un petit probl\u00e8me.", JOptionPane.ERROR_MESSAGE );
						}
					} // _deserialiser

	private void	_deserialiser( File f )
					{
						// The file stream is opened first and closed last, so it is still released
						// if building the ObjectInputStream throws.
						try ( FileInputStream fis = new FileInputStream( f ); ObjectInputStream ois = new ObjectInputStream( fis ) )
						{
							_oDeserialise = ois.readObject();
						}
						catch ( IOException ex )
						{
							StringBuffer strBuf = new StringBuffer();
							strBuf.append( "R\u00e9cup\u00e9ration impossible : " ).append( f.toString() ).append( "\n" ).append( ex.toString() );
							JOptionPane.showMessageDialog( null, strBuf.toString(), "...un petit probl\u00e8me.", JOptionPane.ERROR_MESSAGE );
						}
						catch ( ClassNotFoundException ex )
						{
							StringBuffer strBuf = new StringBuffer();
							strBuf.append( "R\u00e9cup\u00e9ration impossible : " ).append( f.toString() ).append( "\n" ).append( ex.toString() );
							JOptionPane.showMessageDialog( null, strBuf.toString(), "...un petit probl\u00e8me.", JOptionPane.ERROR_MESSAGE );
						}
					} // _deserialiser

	private void	_deserialiser( String strNomFichr )
					{
						try ( FileInputStream fis = new FileInputStream( strNomFichr ); ObjectInputStream ois = new ObjectInputStream( fis ) )
						{
							_oDeserialise = ois.readObject();
						}
						catch ( IOException ex )
						{
							StringBuffer strBuf = new StringBuffer();
							// Here the dialog shows the name exactly as the caller passed it, not
							// a resolved path.
							strBuf.append( "R\u00e9cup\u00e9ration impossible : " ).append( strNomFichr ).append( "\n" ).append( ex.toString() );
							JOptionPane.showMessageDialog( null, strBuf.toString(), "...un petit probl\u00e8me.", JOptionPane.ERROR_MESSAGE );
						}
						catch ( ClassNotFoundException ex )
						{
							StringBuffer strBuf = new StringBuffer();
							strBuf.append( "R\u00e9cup\u00e9ration impossible : " ).append( strNomFichr ).append( "\n" ).append( ex.toString() );
							JOptionPane.showMessageDialog( null, strBuf.toString(), "...un petit probl\u00e8me.", JOptionPane.ERROR_MESSAGE );
						}
					} // _deserialiser

} // class FilDesrlzr
