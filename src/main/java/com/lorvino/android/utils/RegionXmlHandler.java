/*
 * A SAX handler that turns nested province, city and district elements into a list of Province
 * objects, each holding its cities and their districts. startElement creates the current object
 * and reads its attributes, and endElement attaches that object to its parent. The three fields
 * therefore refer to the innermost open element of each kind.
 */
package com.lorvino.android.utils;

import java.util.ArrayList;
import java.util.List;

import com.lorvino.models.otc.City;
import com.lorvino.models.otc.District;
import com.lorvino.models.otc.Province;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RegionXmlHandler extends DefaultHandler{
	private List<Province> provinces = new ArrayList<Province>();
	Province province = new Province();
	City city = new City();
	District district = new District();

	/**
	 * Returns the live list, so read it only after parsing finishes.
	 */
	public List<Province> getProvinces(){
		return provinces;
	}
	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		super.characters(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if(qName.equals("district")){
			city.getDistricts().add(district);
		} else if(qName.equals("city")){
			province.getCities().add(city);
		} else if(qName.equals("province")){
			provinces.add(province);
		}
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if(qName.equals("province")){
			province = new Province();
			// Attributes are read by position, not by name. The first is the name and, for
			// districts, the second is the code, so the XML must keep that order.
			province.setName(attributes.getValue(0));
			List<City> cities = new ArrayList<City>();
			province.setCities(cities);
		} else if(qName.equals("city")){
			city = new City();
			city.setName(attributes.getValue(0));
			List<District> districts = new ArrayList<District>();
			city.setDistricts(districts);
		} else if(qName.equals("district")){
			district = new District();
			district.setName(attributes.getValue(0));
			district.setCode(attributes.getValue(1));
		}
	}

}
