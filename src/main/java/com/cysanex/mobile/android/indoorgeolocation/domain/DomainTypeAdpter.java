package com.cysanex.mobile.android.indoorgeolocation.domain;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * This class define TypeAdapters using in domain class<br/>
 * 
 *
 */
public class DomainTypeAdpter
{
	/**
	 * Reads a list of localisations given either as an array or as a single object.<br/>
	 */
	public final static class ForLocalisation extends TypeAdapter<List<Localisation>>
	{
		/**
		 * A plain Gson with no adapters registered. Reading through it does not come back into
		 * this adapter.
		 */
		protected Gson helper = new Gson();

		/* (non-Javadoc)
		 * @see com.google.gson.TypeAdapter#write(com.google.gson.stream.JsonWriter, java.lang.Object)
		 */
		@Override
		public void write(JsonWriter out, List<Localisation> coords) throws IOException
		{
			if (coords != null)
				helper.toJson(coords, coords.getClass(), out);
		}

		/* (non-Javadoc)
		 * @see com.google.gson.TypeAdapter#read(com.google.gson.stream.JsonReader)
		 */
		@Override
		public List<Localisation> read(JsonReader in) throws IOException
		{
			Localisation[] rel = null;
			Localisation rmo = null;

			// Accepts the value either as a JSON array or as a single object. A lone object is
			// wrapped below into a one-element list.
			if (in.peek() == JsonToken.BEGIN_ARRAY)
			{
				rel = this.helper.fromJson(in, Localisation[].class);
			}
			else
			{
				rmo = this.helper.fromJson(in, Localisation.class);
			}

			if (rel == null && rmo != null)
			{
				rel = new Localisation[1];
				rel[0] = rmo;
			}

			// Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
			return rel == null ? null : Arrays.asList(rel);
		}
	}
}
