/*
 * Writes a list with FilSerlzr, then checks that FilDesrlzr reads it back equal from a path, a
 * File and an open stream, inside a temporary folder that JUnit deletes afterwards.
 */
package mitevel;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilSerlzrTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Test
	public void unObjetEcritPuisLuRevientEgal() throws Exception
	{
		LinkedList<Object> ll = new LinkedList<Object>( Arrays.asList( "Béton", 0.284, 3.5 ) );
		File f = new File( dossier.getRoot(), "paroi.ser" );
		new FilSerlzr().setFichrObjt( f.getPath(), ll );

		FilDesrlzr fd = new FilDesrlzr();
		fd.setFichr( f.getPath() );
		assertEquals( ll, fd.getObjtDesrls() );
		// A new reader for each source keeps one read from passing on state left by the read
		// before it.
		fd = new FilDesrlzr();
		fd.setFichr( f );
		assertEquals( ll, fd.getObjtDesrls() );
		fd = new FilDesrlzr();
		fd.setFichr( new FileInputStream( f ) );
		assertEquals( ll, fd.getObjtDesrls() );
	}
}
